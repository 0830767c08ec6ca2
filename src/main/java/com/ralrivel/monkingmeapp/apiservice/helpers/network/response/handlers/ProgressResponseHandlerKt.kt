package com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers
