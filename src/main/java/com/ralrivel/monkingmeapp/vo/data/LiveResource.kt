/*
 * Pairs the latest value of a wrapped LiveData with a load status and publishes both as one
 * Resource; the status is set directly or driven by a LiveResponse through mapStateTo.
 */
package com.ralrivel.monkingmeapp.vo.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

data class LiveResource<T>(private val liveData: LiveData<T>) : MediatorLiveData<Resource<T>>() {

    init {
        addSource(liveData) {
            // New data keeps the current status, defaulting to success while no status exists yet.
            postValue(Resource(it, value?.response ?: Response.success()))
        }
    }

    fun loading() {
        postValue(Resource(value?.data, Response.loading()))
    }

    fun success() {
        postValue(Resource(value?.data, Response.success()))
    }

    fun error(message: String? = null) {
        postValue(Resource(value?.data, Response.error(message)))
    }

    /**
     * Each status the response posts is copied here while the data stays as it was.
     */
    fun mapStateTo(response: LiveResponse) {
        addSource(response) {
            when (it.status) {
                Response.Status.LOADING -> loading()
                Response.Status.SUCCESS -> success()
                Response.Status.ERROR -> error(it.message)
            }
        }
    }

}
