/*
 * Starts Koin with the given Context and loads the six app modules so their definitions can be
 * resolved.
 */
package com.ralrivel.monkingmeapp.di.koin

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

object KoinInjector {

    fun start(context: Context) {
        // Calling start twice makes startKoin throw, as Koin is already started.
        startKoin {
            androidContext(context)
            modules(
                listOf(
                    DatabaseModule.module,
                    RepoModule.module,
                    ViewModelModule.module,
                    ApiServiceModule.module,
                    SingletonModule.module,
                    AdapterModule.module
                )
            )
        }
    }
}
