package com.ralrivel.monkingmeapp.helper.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event

/**
 * Observes the events, handing each one's content to [observer] once.
 */
fun <T> LiveData<out Event<T>>.singleObserve(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer { event -> event?.getContentIfNotHandled()?.let(observer) })
}
