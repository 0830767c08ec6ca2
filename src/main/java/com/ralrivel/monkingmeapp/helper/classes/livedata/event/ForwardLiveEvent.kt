package com.ralrivel.monkingmeapp.helper.classes.livedata.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ForwardLiveEvent<T>(private val forward: LiveData<T>) : LiveEvent<T>() {

    private var justStartedForwarding = false
    private var firstTimeForward = true

    private val observer = Observer<T> {
        // On re-activation the source replays its current value, already forwarded earlier, so
        // that delivery is skipped once; the first attach forwards it.
        if (justStartedForwarding && !firstTimeForward) {
            justStartedForwarding = false
            return@Observer
        }
        firstTimeForward = false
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
        // Set before observing, since the replay can arrive inside this call.
        justStartedForwarding = true
        forward.observeForever(observer)
    }

    private fun stopForwarding() {
        forward.removeObserver(observer)
    }

}
