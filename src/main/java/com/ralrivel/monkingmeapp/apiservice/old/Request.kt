/*
 * Base for HTTP calls that start themselves when constructed. If the network is reachable, the
 * constructor injects the API service, builds one JSON response handler and sends the request
 * through a subclass's sync or async API method; otherwise it calls onNoInternet. Handler results
 * go to processSuccess, which sorts them by body type and turns JSON objects carrying a uerr or
 * error field into errors. Failures and such bodies pass through processError, which calls
 * onFailure with a readable message and then reports a RequestError.
 */
package com.ralrivel.monkingmeapp.apiservice.old

import android.content.Context
import com.loopj.android.http.JsonHttpResponseHandler
import com.loopj.android.http.RequestHandle
import com.ralrivel.monkingmeapp.ApplicationClass
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.managers.error.ErrorReportingManager
import com.ralrivel.monkingmeapp.managers.error.errors.RequestError
import com.ralrivel.monkingmeapp.singletons.NetworkStatus
import cz.msebera.android.httpclient.Header
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.get
import trikita.log.Log

/**
 * The private constructor means only the nested Post, Get, Delete and Head classes can extend this
 * directly; requestType is kept only for the error report.
 */
abstract class Request private constructor(
    val context: Context,
    val requestPath: RequestPath,
    val params: JSONObject?,
    val doAsync: Boolean,
    private val requestType: RequestType
): KoinComponent {

    companion object {
        val TAG = "PMM-Request"
    }

    enum class RequestType {
        POST, GET, DELETE, HEAD
    }

    enum class ErrorType {
        UERR, FAILURE
    }

    /**
     * Filled by the inject call at the start of init, so it is set before performSyncRequest or
     * performAsyncRequest use it.
     */
    @Inject
    lateinit var api: API

    /**
     * Assigned only when the network is available; with no internet it stays uninitialised and
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var jsonHttpResponseHandler: JsonHttpResponseHandler
    /**
     * Stays null when there was no internet, in which case cancel does nothing.
     */
    var request: RequestHandle? = null
    /**
     * Declared above init, so it is already loaded when init starts the request and any callback
     * reads it.
     */
    val uerr = context.resources.getStringArray(R.array.uerr)

    /**
     * Runs in the base constructor, so the request is sent before any subclass init block, such as
     * the New POST log line, runs.
     */
    init {
        (context.applicationContext as ApplicationClass).appComponent.inject(this)

        if (NetworkStatus.isInternetAvailable()) {
            jsonHttpResponseHandler = object: JsonHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>?, response: JSONObject?) {
                    processSuccess(statusCode, headers, response)
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>?, response: JSONArray?) {
                    processSuccess(statusCode, headers, response)
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseString: String?) {
                    processSuccess(statusCode, headers, responseString)
                }

                override fun onFailure(statusCode: Int, headers: Array<Header>?, throwable: Throwable?, errorResponse: JSONObject?) {
                    processError(statusCode, headers, ErrorType.FAILURE, errorResponse)
                }

                override fun onFailure(statusCode: Int, headers: Array<Header>?, throwable: Throwable?, errorResponse: JSONArray?) {
                    processError(statusCode, headers, ErrorType.FAILURE, errorResponse)
                }

                override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable?) {
                    processError(statusCode, headers, ErrorType.FAILURE, responseString)
                }
            }

            // doAsync picks which subclass method runs; the returned handle is kept so cancel can
            // stop it.
            request = if (doAsync) performAsyncRequest() else performSyncRequest()
        } else {
            onNoInternet()
        }
    }

    private fun processSuccess(statusCode: Int, headers: Array<Header>?, response: Any?) {
        // A null body is passed on as an empty string.
        when (response) {
            null -> {
                onSuccess("", statusCode)
            }
            is String -> {
                onSuccess(response, statusCode)
            }
            is JSONArray -> {
                onSuccess(response, statusCode)
            }
            is JSONObject -> {
                // A successful JSON object can still carry an application error. Example: with a
                // uerr array of three strings, uerr 1 gives the second string, while uerr 5 fails
                // the size check and yields null, so processError falls back to the generic
                // message.
                if (response.has("uerr")) {
                    val uerrCode = response.getInt("uerr")
                    val uerrMessage =  if (uerr.size > uerrCode) uerr[uerrCode] else null

                    processError(statusCode, headers, ErrorType.UERR, response, uerrMessage)
                } else if (response.has("error") && !response.isNull("error")) {
                    // An error field counts only when present and not JSON null; its text becomes
                    // the message, and both this case and uerr are reported as ErrorType.UERR
                    // despite the success status.
                    processError(statusCode, headers, ErrorType.UERR, response, response.getString("error"))
                } else {
                    onSuccess(response, statusCode)
                }
            }
        }
    }

    /**
     * Generic over the body, so JSON objects, arrays or raw strings can be logged and attached to
     * the report unchanged.
     */
    private fun <ResponseType> processError(statusCode: Int, headers: Array<Header>?, errorType: ErrorType, response: ResponseType, errorMessage: String? = null) {
        Log.d(TAG, "${requestPath.path} => $response")

        // A null errorMessage, as from every FAILURE call or an unknown uerr code, shows the
        // generic string.
        val message = errorMessage ?: context.getString(R.string.An_error_has_occurred_try_again)
        // The subclass hook runs before reporting; the report receives the raw errorMessage, which
        // may be null, not the fallback text.
        onFailure(message)

        get<ErrorReportingManager>().report(
            RequestError(requestPath, requestType, errorType, params, statusCode, headers as Array<Header?>?, response, errorMessage)
        )
    }

    fun cancel() {
        // The true flag lets loopj interrupt a request that is already running.
        request?.cancel(true)
    }

    /*
     * Each subclass calls the matching method of the API service.
     */
    abstract fun performSyncRequest(): RequestHandle
    abstract fun performAsyncRequest(): RequestHandle

    @Throws(JSONException::class)
    open fun onSuccess(response: JSONObject, statusCode: Int) {
        Log.d(TAG, "OnSuccess -> ${requestPath.path}")
    }

    @Throws(JSONException::class)
    open fun onSuccess(response: JSONArray, statusCode: Int) {
        Log.d(TAG, "OnSuccess -> ${requestPath.path}")
    }

    open fun onSuccess(string: String, statusCode: Int) {
        Log.d(TAG, "OnSuccess -> ${requestPath.path}")
    }

    open fun onFailure(errorMessage: String) {
        Log.d(TAG, "OnFailure -> ${requestPath.path} with message -> $errorMessage")
    }

    open fun onNoInternet() {
        Log.d(TAG, "OnNoInternet -> ${requestPath.path}")
    }

    /**
     * Post requires non-null params and is the only verb that sends them to the API.
     */
    open class Post(context: Context, requestPath: RequestPath, params: JSONObject, doAsync: Boolean = true):
        Request(context, requestPath, params, doAsync, RequestType.POST) {

        init {
            Log.d(TAG, "New POST request -> ${requestPath.path}")
        }

        override fun performSyncRequest(): RequestHandle {
            return api.postSync(requestPath.path, params, jsonHttpResponseHandler)
        }

        override fun performAsyncRequest(): RequestHandle {
            return api.post(requestPath.path, params, jsonHttpResponseHandler)
        }
    }

    /**
     * params is not passed to the API here; it is only carried into error reports.
     */
    open class Get(context: Context, requestPath: RequestPath, params: JSONObject? = null, doAsync: Boolean = true):
        Request(context, requestPath, params, doAsync, RequestType.GET) {

        init {
            Log.d(TAG, "New GET request -> ${requestPath.path}")
        }

        override fun performSyncRequest(): RequestHandle {
            return api.getSync(requestPath.path, jsonHttpResponseHandler)
        }

        override fun performAsyncRequest(): RequestHandle {
            return api.get(requestPath.path, jsonHttpResponseHandler)
        }
    }

    /**
     * As with Get, params reaches only the error report, not the API call.
     */
    open class Delete(context: Context, requestPath: RequestPath, params: JSONObject? = null, doAsync: Boolean = true):
        Request(context, requestPath, params, doAsync, RequestType.DELETE) {

        init {
            Log.d(TAG, "New DELETE request -> ${requestPath.path}")
        }

        override fun performSyncRequest(): RequestHandle {
            return api.deleteSync(requestPath.path, jsonHttpResponseHandler)
        }

        override fun performAsyncRequest(): RequestHandle {
            return api.delete(requestPath.path, jsonHttpResponseHandler)
        }
    }

    /**
     * Head has no params and, unlike the other verbs, logs nothing on creation.
     */
    open class Head(context: Context, requestPath: RequestPath, doAsync: Boolean = true):
        Request(context, requestPath, null, doAsync, RequestType.HEAD) {

        override fun performSyncRequest(): RequestHandle {
            return api.headSync(requestPath.path, jsonHttpResponseHandler)
        }

        override fun performAsyncRequest(): RequestHandle {
            return api.head(requestPath.path, jsonHttpResponseHandler)
        }
    }
}
