/*
 * Mirrors the forward LiveData only while this one is observed: onActive attaches an observer to
 * it and onInactive removes it, so the source is not held when idle.
 */
package com.ralrivel.monkingmeapp.helper.classes.livedata.distinct

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ForwardLiveDistinct<T>(private val forward: LiveData<T>) : LiveDistinct<T>() {

    private val observer = Observer<T> {
        // This post goes through LiveDistinct, so repeated values are dropped.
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
