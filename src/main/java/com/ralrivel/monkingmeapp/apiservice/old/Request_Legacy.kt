/*
 * Sends an HTTP GET or POST through the injected API as soon as an instance is constructed, then
 * passes the result to open callbacks that subclasses override. The constructor injects its
 * dependencies, loads the user-error messages and builds one JsonHttpResponseHandler. That handler
 * sends every success into castSucces and every failure into castError. The verb and blocking mode
 * are then chosen from jo and synchronous, and the returned RequestHandle is kept so cancelRequest
 * can stop the request.
 */
package com.ralrivel.monkingmeapp.apiservice.old

import android.content.Context

import com.loopj.android.http.JsonHttpResponseHandler
import com.loopj.android.http.RequestHandle
import com.ralrivel.monkingmeapp.ApplicationClass
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.extra.NetworkUtil

import cz.msebera.android.httpclient.Header

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import trikita.log.Log

open class Request_Legacy(private val context: Context, url: String, jo: JSONObject?, synchronous: Boolean, private val inWhichKey: String?) {
    @Inject lateinit var api: API
    @Inject lateinit var networkUtil: NetworkUtil

    /**
     * Every branch of the dispatch at the end of init assigns this, so it is set once construction
     * finishes.
     */
    var rh: RequestHandle

    /**
     * Messages indexed by the numeric uerr code that a server JSON object may carry; e.g. {"uerr":
     * 2} sends uerr[2] to onError.
     */
    var uerr: Array<String>
    
    init {
        (context.applicationContext as ApplicationClass).appComponent.inject(this)

        uerr = context.resources.getStringArray(R.array.uerr)

        // The recursive calls of castSucces share this flag, so inWhichKey is unwrapped at most
        // once per request; a nested object that also has that key is delivered whole.
        var usedKey = false

        // Strings go straight to onSucces(String); any other value is reparsed from its text and
        // dispatched to the array or object overload.
        fun castSucces (obj: Any) {
            Log.d(TAG, "Succesful GET/POST $url")

            if (obj is String) {
                Log.d(TAG, "Response $obj")

                this.onSucces(obj)
            }
            else {
                // Reparsing turns a value taken out by key back into JSON, e.g. {"data":[1,2]}
                // with inWhichKey "data" recurses with the array and ends in onSucces(JSONArray);
                // a bare number matches neither type and is only logged.
                val o = JSONTokener(obj.toString()).nextValue()

                Log.d(TAG, "Response ${o.toString()}")
                
                if (o is JSONArray) {
                    this.onSucces(o)
                }
                else if (o is JSONObject) {
                    // The payload wrapped under inWhichKey is unwrapped only once
                    if (o.has(inWhichKey) && !usedKey) {
                        usedKey = true

                        castSucces(o.get(inWhichKey))
                    }
                    else {
                        this.onSucces(o)
                    }
                }
                else {
                    Log.e(TAG, "Return object is not jsonObject or jsonArray")
                }
            }
        }

        // The status code is only logged. The message depends on whether networkUtil reports
        // connectivity, and isUserError is false in both cases.
        fun castError (i: Int) {
            Log.e(TAG, "Failed GET/POST $i $url")

            if (!networkUtil.isInternet()) {
                this.onError(context.getString(R.string.RALRIVEL_ERROR_NO_INTERNET), false)
            } else {
                this.onError(context.getString(R.string.RALRIVEL_INTERNAL_ERROR), false)
            }
        }

        val jsonHandler = object:JsonHttpResponseHandler()
        {
            override fun onSuccess(statusCode: Int, headers: Array<Header>?, response: JSONObject)
            {
                // A JSON object carrying uerr is treated as a user error even on HTTP success: its
                // code indexes uerr, onError gets true, and castSucces is skipped.
                if (response.has("uerr")) {
                    val i = response.getInt("uerr")
                    val s = uerr[response.getInt("uerr")]

                    Log.e(TAG, "Failed GET/POST $statusCode $url Uerr: $i $s")

                    this@Request_Legacy.onError(s, true)
                }
                else {
                    castSucces(response)
                }
            }

            // Array and plain-text bodies are not checked for uerr.
            override fun onSuccess(statusCode: Int, headers: Array<Header>?, response: JSONArray)
            {
                castSucces(response)
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseString: String)
            {
                castSucces(responseString)
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, throwable: Throwable?, errorResponse: JSONObject?)
            {
                castError(statusCode)
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, throwable: Throwable?, errorResponse: JSONArray?)
            {
                castError(statusCode)
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable?)
            {
                castError(statusCode)
            }
        }

        // If jo is null a GET is sent; otherwise jo is the POST body, and synchronous selects the
        // blocking API calls.
        if (synchronous) {
            rh = when {
                jo == null -> {
                    api.getSync(url, jsonHandler)
                }
                else -> {
                    api.postSync(url, jo, jsonHandler)
                }
            }
        }
        else {
            rh = when {
                jo == null -> {
                    api.get(url, jsonHandler)
                }
                else -> {
                    api.post(url, jo, jsonHandler)
                }
            }
        }
    }

    /**
     * The default callbacks are empty, so a response shape that a subclass does not override is
     * dropped without notice.
     */
    @Throws(JSONException::class)
    open fun onSucces(response: JSONObject) {

    }

    @Throws(JSONException::class)
    open fun onSucces(response: JSONArray) {

    }

    open fun onSucces(string: String) {

    }

    open fun onError(message: String, isUserError: Boolean) {

    }

    fun cancelRequest() {
        // Cancels through the handle with interruption allowed.
        rh.cancel(true)
    }

    companion object {
        val TAG = "PMM-Req"
    }
}
