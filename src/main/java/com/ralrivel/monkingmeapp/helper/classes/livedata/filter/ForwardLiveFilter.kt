/*
 * Mirrors the forward LiveData only while this one is observed, attaching its observer in onActive
 * and removing it in onInactive; each forwarded value is posted through LiveFilter, so values it
 * rejects never reach observers.
 */
package com.ralrivel.monkingmeapp.helper.classes.livedata.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ForwardLiveFilter<T>(
    private val forward: LiveData<T>,
    accept: (T) -> Boolean,
) : LiveFilter<T>(accept) {

    private val observer = Observer<T> {
        postValue(it)
    }

    override fun onActive() {
        startForwarding()
        super.onActive()
    }

    override fun onInactive() {
        stopForwarding()
        super.onInactive()
    }

    private fun startForwarding() {
        forward.observeForever(observer)
    }

    private fun stopForwarding() {
        forward.removeObserver(observer)
    }

}
