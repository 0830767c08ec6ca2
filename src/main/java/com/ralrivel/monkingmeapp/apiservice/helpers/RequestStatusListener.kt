/*
 * A MediatorLiveData that mirrors the statuses of one request source at a time.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class RequestStatusListener : MediatorLiveData<RequestStatus>() {

    private var currentRequestStatus: LiveData<RequestStatus>? = null

    fun listen(requestStatus: LiveData<RequestStatus>) {
        // The previous source is removed first, so only the latest request's status is forwarded.
        currentRequestStatus?.let { removeSource(it) }
        currentRequestStatus = requestStatus

        addSource(requestStatus) { postValue(it) }
    }

}
