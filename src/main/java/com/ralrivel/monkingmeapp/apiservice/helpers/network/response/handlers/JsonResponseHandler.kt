/*
 * Turns JSON object, JSON array or plain-text responses into a JSONObject and decides whether the
 * listener sees success or failure. Arrays and strings are wrapped under a "data" key. A
 * successful object is first read as a code/error/data envelope through JsonResponse. Without an
 * envelope, a "uerr" index marks the call as failed, using localized messages from resources. Each
 * library failure callback is forwarded to onFailed with the throwable's message.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers

import android.app.Application
import android.content.Context
import com.loopj.android.http.AsyncHttpResponseHandler
import com.loopj.android.http.JsonHttpResponseHandler
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.helper.extensions.getJSONObjectOrNull
import com.ralrivel.monkingmeapp.helper.extensions.getStringOrNull
import cz.msebera.android.httpclient.Header
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.KoinComponent

class JsonResponseHandler : ResponseHandler<JSONObject?>(), KoinComponent {

    /**
     * Application is resolved from Koin's root scope, so Koin must be started before this handler
     * is built.
     */
    private val context: Context = getKoin()._scopeRegistry.rootScope.get<Application>(Application::class, null, null).applicationContext

    /**
     * Localized messages indexed by the body's "uerr" number.
     */
    private val errors: Array<String> = context.resources.getStringArray(R.array.uerr)

    private val defaultError: String = context.resources.getString(R.string.An_error_has_occurred_try_again)

    override val httpHandler: AsyncHttpResponseHandler = object : JsonHttpResponseHandler() {

        override fun onSuccess(statusCode: Int, headers: Array<Header>?, response: JSONObject?) {
            when (response) {
                // A null object is still reported as success, with null data.
                null -> onSucceed(statusCode, headers, null)
                else -> when (val jsonResponse = response.parseResponse()) {
                    null -> when {
                        response.has("uerr") -> {
                            // optInt yields 0 for a value that is not numeric, which selects the
                            // first message; an index outside the array, such as uerr 3 with two
                            // entries, falls back to defaultError.
                            val e = response.optInt("uerr")
                            val error = errors.getOrNull(e) ?: defaultError
                            onFailed(statusCode, headers, response, error)
                        }
                        response.has("error") -> {
                            val error = response.optString("error", defaultError)
                            onFailed(statusCode, headers, response, error)
                        }
                        else -> onSucceed(statusCode, headers, response)
                    }
                    else -> when (jsonResponse.error) {
                        // The status comes from the body's "code" rather than from HTTP, and only
                        // the "data" object is passed on; a missing code becomes 0, which
                        // isSucceed treats as success.
                        null -> onSucceed(jsonResponse.code, headers, jsonResponse.data)
                        else -> onFailed(jsonResponse.code, headers, jsonResponse.data, jsonResponse.error)
                    }
                }
            }
        }

        // A non-null array or text body becomes {"data": ...}, so listeners get a JSONObject here
        // as well.
        override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseArray: JSONArray?) =
            onSucceed(statusCode, headers, responseArray?.toResponse())

        override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseString: String?) =
            onSucceed(statusCode, headers, responseString?.toResponse())

        override fun onFailure(statusCode: Int, headers: Array<Header>?, throwable: Throwable?, errorResponse: JSONObject?) =
            onFailed(statusCode, headers, errorResponse, throwable?.localizedMessage)

        override fun onFailure(statusCode: Int, headers: Array<Header>?, throwable: Throwable?, errorResponse: JSONArray?) =
            onFailed(statusCode, headers, errorResponse?.toResponse(), throwable?.localizedMessage)

        override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable?) =
            onFailed(statusCode, headers, responseString?.toResponse(), throwable?.localizedMessage)
    }

    /**
     * Wrapping under "data" lets array and text bodies share the JSONObject result type.
     */
    private fun String.toResponse() = JSONObject().put("data", this)

    private fun JSONArray.toResponse() = JSONObject().put("data", this)

    fun JSONObject.parseResponse(): JsonResponse? = JsonResponse.parseResponse(this)

    /**
     * Envelope form of a body: a "code" status, an "error" message and a "data" object.
     */
    data class JsonResponse(val code: Int, val error: String?, val data: JSONObject?) {

        companion object {

            // Returns null when the body has none of the "code", "error" and "data" keys.
            fun parseResponse(response: JSONObject): JsonResponse? {
                if (!response.has("code") && !response.has("error") && !response.has("data")) {
                    return null
                }
                return JsonResponse(response.optInt("code", 0), response.getStringOrNull("error"), response.getJSONObjectOrNull("data"))
            }
        }
    }
}
