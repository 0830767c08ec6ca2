package com.ralrivel.monkingmeapp.apiservice.helpers.network.task
