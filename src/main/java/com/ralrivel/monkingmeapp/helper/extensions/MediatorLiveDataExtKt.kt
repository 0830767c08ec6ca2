/*
 * Makes the mediator post each value of source. Removing the source first lets a repeat call
 * rebind without addSource rejecting a second observer.
 */
package com.ralrivel.monkingmeapp.helper.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T> MediatorLiveData<T>.mapTo(
    source: LiveData<T>
) = source.run {
    removeSource(this)
    addSource(this) { postValue(it) }
}
