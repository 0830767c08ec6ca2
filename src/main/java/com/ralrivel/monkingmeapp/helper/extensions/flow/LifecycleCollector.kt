/*
 * Lifecycle observer that holds at most one collecting job, kept in job, which is its only state.
 * Building it registers it, and the owner's events then start, cancel and finally unregister the
 * collection.
 */
package com.ralrivel.monkingmeapp.helper.extensions.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Collects [flow] into [observer] while the owner is started, stopping on stop and ending with the
 * owner.
 */
class LifecycleCollector<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<T>,
    private val observer: suspend (T) -> Unit
) : LifecycleEventObserver {

    private var job: Job? = null

    init {
        // addObserver replays events up to the current state, so an owner already started begins
        // collecting at once.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // The null check keeps a second ON_START from launching a second collector. After a
            // stop, the flow is collected afresh.
            Lifecycle.Event.ON_START -> if (job == null) {
                job = lifecycleOwner.lifecycleScope.launch { flow.collect { observer(it) } }
            }
            Lifecycle.Event.ON_STOP -> {
                job?.cancel()
                job = null
            }
            // Unregistering ends the cycle. lifecycleScope is cancelled with the owner, so no job
            // outlives it.
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> Unit
        }
    }
}
