package com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * LiveDataEvent is similar to
 * [com.ralrivel.monkingmeapp.helper.classes.livedata.event.LiveEvent],
 * but it encapsulates all values in [Event], and the class logic does not interfere with LiveData
 * methods.
 *
 * [LiveData.setValue] and [LiveData.postValue] require [T] to be passed as the first parameter,
 * while [LiveDataEvent] wraps function with [Event] to change the logic of those methods, and
 * disables public methods.
 *
 * Using [LiveData.observe] event will not be emitted to the observer multiple times unless, for
 * example, one of two things happen.
 *  1. Configuration change.
 *  2. [LiveDataEvent.observeForever] or [LiveDataEvent.removeObserver] with the lifecycle unchanged.
 */
open class LiveDataEvent<T> : LiveData<Event<out T>>() {

    /**
     * A fresh Event per emission keeps a separate handled state, so equal values still arrive as
     * separate events. posting allows any thread, but several posts made before the main thread
     * runs keep only the last.
     */
    protected open fun emit(value: T) {
        postValue(Event(value))
    }

    fun onEmitted(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) {
        // block runs only when getContentIfNotHandled gives non-null content.
        observe(lifecycleOwner, Observer { event: Event<out T> ->
            event.getContentIfNotHandled()?.let(block)
        })
    }

}
