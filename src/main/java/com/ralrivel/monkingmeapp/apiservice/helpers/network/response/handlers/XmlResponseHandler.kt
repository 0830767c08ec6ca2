/*
 * Turns the response body into a string and passes it to XML.from on both success and failure, so
 * the listener gets an XML value either way. A null body is treated as empty, and String(bytes)
 * decodes the bytes as UTF-8.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers

import com.loopj.android.http.AsyncHttpResponseHandler
import com.ralrivel.monkingmeapp.vo.xml.XML
import cz.msebera.android.httpclient.Header

class XmlResponseHandler : ResponseHandler<XML?>() {

    override val httpHandler: AsyncHttpResponseHandler = object : AsyncHttpResponseHandler() {

        override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) =
            onSucceed(statusCode, headers, XML.from(String(responseBody ?: byteArrayOf())))

        override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?) =
            onFailed(statusCode, headers, XML.from(String(responseBody ?: byteArrayOf())), error?.localizedMessage)
    }
}
