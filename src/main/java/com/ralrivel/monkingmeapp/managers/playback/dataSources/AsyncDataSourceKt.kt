package com.ralrivel.monkingmeapp.managers.playback.dataSources
