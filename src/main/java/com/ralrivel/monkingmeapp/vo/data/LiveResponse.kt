/*
 * Publishes a load status that is set directly, copied from another LiveResponse with mapTo, or
 * combined from several with mediateWith. Every method returns the same instance, so calls can be
 * chained.
 */
package com.ralrivel.monkingmeapp.vo.data

import androidx.lifecycle.MediatorLiveData

class LiveResponse : MediatorLiveData<Response>() {

    fun loading(): LiveResponse {
        postValue(Response.loading())
        return this
    }

    fun success(): LiveResponse {
        postValue(Response.success())
        return this
    }

    fun error(message: String? = null): LiveResponse {
        postValue(Response.error(message))
        return this
    }

    fun mapTo(liveResponse: LiveResponse): LiveResponse {
        addSource(liveResponse) { postValue(it) }
        return this
    }

    fun mediateWith(vararg liveResponses: LiveResponse): LiveResponse {

        // An error wins over loading; anything else counts as success
        fun mediate() {

            // Sources that have not posted yet are skipped, so with no values at all the result is
            // success.
            val responses = liveResponses.mapNotNull { it.value }

            fun isLoading() = responses.any { it.status == Response.Status.LOADING }
            fun getError() = responses.find { it.status == Response.Status.ERROR }

            // Sources are checked in argument order, so the first error's message is kept; LOADING
            // then ERROR gives ERROR.
            val errorResponse = getError()
            when {
                errorResponse != null -> error(errorResponse.message)
                isLoading() -> loading()
                else -> success()
            }

        }

        liveResponses.forEach {
            // A change in any one source re-evaluates all of them.
            addSource(it) { mediate() }
        }
        return this
    }

}
