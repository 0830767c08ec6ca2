/*
 * Coroutine Flow helpers. They send to a producer channel, share a flow as a StateFlow, and
 * collect a flow tied to a lifecycle through LifecycleCollector.
 */
package com.ralrivel.monkingmeapp.helper.extensions.flow

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

fun <E> ProducerScope<E>.offerSafely(element: E) {
    // Returns without offering once the channel is closed for sending.
    if (isClosedForSend) return
    offer(element)
}

/**
 * Shares this flow as a StateFlow that stays active only while it has subscribers.
 */
fun <T> Flow<T>.subscriptionState(
        scope: CoroutineScope,
        initialValue: T
): StateFlow<T> {
    return this.stateIn(scope, SharingStarted.WhileSubscribed(), initialValue)
}

fun <T> Flow<T>.observe(
        lifecycleOwner: LifecycleOwner,
        observer: suspend ((T) -> Unit)
) {
    LifecycleCollector(lifecycleOwner, this, observer)
}
