/*
 * Holds a Koin application, not started globally, that InjectionComponent implementations resolve
 * their dependencies from.
 */
package com.ralrivel.audioplayback.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

/**
 * Object responsible for the injection.
 */
internal object Injector {

    val koinApp: KoinApplication = koinApplication { }

    /**
     * Must run before any resolution, because definitions that call androidContext() need this
     * context.
     */
    fun start(context: Context) {
        with(koinApp) {
            androidContext(context)
            modules(module)
        }
    }
}
