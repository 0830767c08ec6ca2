/*
 * Hands the raw response bytes to the listener without parsing them. The library's success
 * callback goes to onSucceed, and its failure callback goes to onFailed with the throwable's
 * localized message as the error text.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers

import com.loopj.android.http.AsyncHttpResponseHandler
import cz.msebera.android.httpclient.Header

class ByteResponseHandler : ResponseHandler<ByteArray?>() {

    override val httpHandler: AsyncHttpResponseHandler = object : AsyncHttpResponseHandler() {

        override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) =
            onSucceed(statusCode, headers, responseBody)

        override fun onFailure(
            statusCode: Int,
            headers: Array<Header>?,
            responseBody: ByteArray?,
            error: Throwable?
        ) = onFailed(statusCode, headers, responseBody, error?.localizedMessage)
    }
}
