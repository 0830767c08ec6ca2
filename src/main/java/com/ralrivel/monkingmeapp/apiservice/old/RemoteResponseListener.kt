/*
 * Publishes RemoteResponse snapshots as LiveData so observers can follow a remote call. Creating a
 * listener posts an INIT status. Each public update overload builds a RemoteResponse with the
 * matching constructor and posts it. Posts go through postValue, so several made before the main
 * thread dispatches may reach observers as only the last one.
 */
package com.ralrivel.monkingmeapp.apiservice.old

import androidx.lifecycle.MutableLiveData
import org.json.JSONArray
import org.json.JSONObject

class RemoteResponseListener : MutableLiveData<RemoteResponse>() {
    /**
     * Posted rather than set, so observers receive INIT asynchronously on the main thread.
     */
    init {
        postValue(RemoteResponse(RemoteResponse.Status.INIT))
    }

    /**
     * Single funnel through which all public overloads post their value.
     */
    private fun update(remoteResponse: RemoteResponse) {
        postValue(remoteResponse)
    }

    fun update(status: RemoteResponse.Status, message: String? = null) {
        update(RemoteResponse(status, message))
    }

    fun update(status: RemoteResponse.Status, jsonObjectResponse: JSONObject, message: String? = null) {
        update(RemoteResponse(status, jsonObjectResponse, message))
    }

    fun update(status: RemoteResponse.Status, jsonArrayResponse: JSONArray, message: String? = null) {
        update(RemoteResponse(status, jsonArrayResponse, message))
    }

    fun update(status: RemoteResponse.Status, stringResponse: String, message: String? = null) {
        update(RemoteResponse(status, stringResponse, message))
    }
}
