/*
 * Supplies the standard kotlinx.coroutines dispatchers for the DispatcherProvider contract;
 * Dispatcher uses a new instance of this class as its provider until provider is reassigned.
 */
package com.ralrivel.monkingmeapp.helper.classes.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class DefaultDispatcherProvider : DispatcherProvider {
    override val main: CoroutineDispatcher = Dispatchers.Main

    override val default: CoroutineDispatcher = Dispatchers.Default

    override val unconfined: CoroutineDispatcher = Dispatchers.Unconfined

    override val IO: CoroutineDispatcher = Dispatchers.IO
}
