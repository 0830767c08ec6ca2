/*
 * Runs a suspending block on the coroutine context held by a Dispatcher wrapper and returns the
 * block's result.
 */
package com.ralrivel.monkingmeapp.helper.functions

import com.ralrivel.monkingmeapp.helper.classes.dispatcher.Dispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend inline fun <T> suspendIn(dispatcher: Dispatcher, crossinline block: suspend CoroutineScope.() -> T) =
    withContext(dispatcher.dispatcher) { block() }
