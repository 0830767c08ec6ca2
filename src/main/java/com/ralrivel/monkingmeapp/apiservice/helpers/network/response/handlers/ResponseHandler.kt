/*
 * Adapts the async HTTP library's callbacks to a ResponseListener. Each subclass supplies an
 * httpHandler whose callbacks call onSucceed or onFailed, and these wrap the result in a Response.
 * getHandler must be called to register the listener before the request runs; until then, results
 * are dropped.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers

import com.loopj.android.http.AsyncHttpResponseHandler
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.Response
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.ResponseListener
import cz.msebera.android.httpclient.Header

abstract class ResponseHandler<T> {

    /**
     * Only one listener is held, so a second getHandler call replaces the first for the same
     * httpHandler instance.
     */
    private var responseListener: ResponseListener<T>? = null

    fun getHandler(responseListener: ResponseListener<T>): AsyncHttpResponseHandler {
        this.responseListener = responseListener
        return httpHandler
    }

    protected fun onSucceed(statusCode: Int, headers: Array<Header>?, data: T) {
        responseListener?.onSucceed(Response(statusCode, headers?.toList(), data, null))
    }

    protected fun onFailed(statusCode: Int, headers: Array<Header>?, data: T, error: String?) {
        responseListener?.onFailed(Response(statusCode, headers?.toList(), data, error))
    }

    protected abstract val httpHandler: AsyncHttpResponseHandler
}
