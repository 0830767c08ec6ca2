/*
 * Declares the two singletons that Injector.start loads into its Koin application.
 */
package com.ralrivel.audioplayback.di

import com.ralrivel.audioplayback.PlaybackList
import com.ralrivel.audioplayback.state.PlaybackState
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Module defining the structure of dependencies.
 */
val module = module {

    single { PlaybackList(androidContext()) }

    // get() resolves the constructor argument by type from the definitions loaded in that
    // application.
    single { PlaybackState(get()) }
}
