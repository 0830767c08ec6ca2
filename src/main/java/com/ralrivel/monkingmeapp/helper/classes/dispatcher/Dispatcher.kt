/*
 * Maps each enum constant to one dispatcher and resolves it through a shared provider that can be
 * swapped, so reassigning provider affects every constant.
 */
package com.ralrivel.monkingmeapp.helper.classes.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
enum class Dispatcher(private val provide: (DispatcherProvider) -> CoroutineDispatcher) {
    Default({ it.default }),
    Main({ it.main }),
    Unconfined({ it.unconfined }),
    IO({ it.IO });

    /**
     * Looked up on every read and never cached, so a provider change applies to the next access.
     */
    val dispatcher: CoroutineDispatcher
        get() = provide(provider)

    companion object {
        var provider: DispatcherProvider = DefaultDispatcherProvider()

        // Puts back a new DefaultDispatcherProvider after provider has been reassigned.
        fun resetProvider() {
            provider = DefaultDispatcherProvider()
        }
    }
}
