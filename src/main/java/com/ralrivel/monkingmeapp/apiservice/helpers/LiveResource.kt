/*
 * A MediatorLiveData of Resource values with chainable setters that post success, error or loading
 * states, and a way to forward another LiveResource into this one.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers

import androidx.lifecycle.MediatorLiveData

class LiveResource<T> : MediatorLiveData<Resource<out T?>?>() {
    /**
     * postValue delivers later on the main thread, so rapid successive calls may leave observers
     * seeing only the last value.
     */
    fun success(data: T?): LiveResource<T> {
        postValue(Resource.success(data))
        return this
    }

    fun error(message: String? = null): LiveResource<T> {
        postValue(Resource.error(message))
        return this
    }

    fun loading(): LiveResource<T> {
        postValue(Resource.loading())
        return this
    }

    /**
     * Each call registers a new observer lambda. Passing a source that is already added makes
     * MediatorLiveData throw.
     */
    fun mapTo(liveResource: LiveResource<T>): LiveResource<T> {
        addSource(liveResource) { data: Resource<out T?>? ->
            this.postValue(
                data
            )
        }
        return this
    }
}
