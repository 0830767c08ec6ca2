package com.ralrivel.monkingmeapp.di.dagger

/**
 * Marker interface.
 */
interface Injectable
