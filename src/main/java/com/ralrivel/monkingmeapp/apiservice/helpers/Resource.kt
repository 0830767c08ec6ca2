/*
 * Pairs optional data with a request status and an optional message. The factories put data only
 * in success results and a message only in error results.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers

open class Resource<out T>(val status: RequestStatus, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(RequestStatus.SUCCESS, data, null)
        }

        fun <T> error(message: String? = null): Resource<T> {
            return Resource(RequestStatus.ERROR, null, message)
        }

        fun <T> loading(): Resource<T> {
            return Resource(RequestStatus.LOADING, null, null)
        }
    }

    /**
     * Status and message are copied unchanged. The transformation is called even when data is
     * null, for example on error or loading.
     */
    fun <R> mapData(transformation: (data: T?) -> R?): Resource<R> {
        return Resource(status, transformation(data), message)
    }

    fun isSuccess() = status == RequestStatus.SUCCESS
}
