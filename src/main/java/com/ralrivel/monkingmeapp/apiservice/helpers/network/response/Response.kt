/*
 * Holds one HTTP call's status code, headers, parsed body and optional error message.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers.network.response

import cz.msebera.android.httpclient.Header

data class Response<T>(val statusCode: Int, val headers: List<Header>?, val data: T, val error: String?) {

    /**
     * Needs a status below 400 and no error, so a 200 that carries an error counts as failed.
     */
    val isSucceed: Boolean
        get() = statusCode < 400 && error == null
}
