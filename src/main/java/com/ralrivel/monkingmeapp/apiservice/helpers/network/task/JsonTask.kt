/*
 * Groups the JSON request tasks: a POST with a body, and a GET and a DELETE without one. All of
 * them share a JSON response handler from the sealed base, so each subclass only chooses which API
 * method getTask calls. Results reach the caller's onResponse as Response<JSONObject> through
 * NetworkTask's listener.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers.network.task

import com.loopj.android.http.AsyncHttpResponseHandler
import com.loopj.android.http.RequestHandle
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.Response
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers.JsonResponseHandler
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers.ResponseHandler
import com.ralrivel.monkingmeapp.helper.extensions.toJSON

import org.json.JSONObject

/**
 * Sealed, so the JSON request kinds are fixed to the three nested classes, and a new verb has to
 * be added here.
 */
sealed class JsonTask(
        path: RequestPath,
        params: Map<String, Any?>,
        onResponse: (Response<JSONObject>) -> Unit
) : NetworkTask<JSONObject>(
        path,
        params,
        onResponse
) {

    override val responseHandler: ResponseHandler<JSONObject> = JsonResponseHandler() as ResponseHandler<JSONObject>

    /**
     * params defaults to an empty map, so a Post built without arguments still sends a body made
     * from that empty map.
     */
    class Post(
            path: RequestPath,
            params: Map<String, Any?> = emptyMap(),
            onResponse: (Response<JSONObject>) -> Unit
    ): JsonTask(
            path,
            params,
            onResponse
    ) {

        // Only Post uses the params argument: toJSON turns them into the request body, and
        // NetworkTask puts the same map into its error reports.
        override fun getTask(path: String, params: Map<String, Any?>, handler: AsyncHttpResponseHandler): RequestHandle = api.postSync(path, params.toJSON(), handler)

    }

    /**
     * Get passes emptyMap to the base, so its error reports carry no parameters, and any query
     * values must already be part of the RequestPath.
     */
    class Get(
            path: RequestPath,
            onResponse: (Response<JSONObject>) -> Unit
    ): JsonTask(
            path,
            emptyMap(),
            onResponse
    ) {

        override fun getTask(path: String, params: Map<String, Any?>, handler: AsyncHttpResponseHandler): RequestHandle = api.getSync(path, handler)

    }

    class Delete(
            path: RequestPath,
            onResponse: (Response<JSONObject>) -> Unit
    ): JsonTask(
            path,
            emptyMap(),
            onResponse
    ) {

        /**
         * Sends DELETE to the path; as in Get, the params argument is not forwarded.
         */
        override fun getTask(path: String, params: Map<String, Any?>, handler: AsyncHttpResponseHandler): RequestHandle = api.deleteSync(path, handler)

    }

}
