/*
 * Declares the four dispatchers that Dispatcher resolves; only main is not marked with the
 * experimental coroutines API annotation.
 */
package com.ralrivel.monkingmeapp.helper.classes.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

interface DispatcherProvider {
    @ExperimentalCoroutinesApi
    val default: CoroutineDispatcher

    @ExperimentalCoroutinesApi
    val unconfined: CoroutineDispatcher

    @ExperimentalCoroutinesApi
    val IO: CoroutineDispatcher

    val main: CoroutineDispatcher
}
