package com.ralrivel.monkingmeapp.listing.helpers
