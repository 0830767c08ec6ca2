/*
 * Defines network tasks whose responses arrive as raw bytes; for now the only one is a HEAD
 * request. The sealed base fixes the response handler, so each subclass supplies only the API call
 * that getTask makes when NetworkTask.start runs.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers.network.task

import com.loopj.android.http.AsyncHttpResponseHandler
import com.loopj.android.http.RequestHandle
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.Response
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers.ByteResponseHandler
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers.ResponseHandler

sealed class ByteTask(
        path: RequestPath,
        params: Map<String, Any?>,
        onResponse: (Response<ByteArray>) -> Unit
) : NetworkTask<ByteArray>(
        path,
        params,
        onResponse
) {

    /**
     * Each task builds its own handler instance, and start asks it for the loopj handler bound to
     * the task's listener.
     */
    override val responseHandler: ResponseHandler<ByteArray> = ByteResponseHandler() as ResponseHandler<ByteArray>

    class Head(
            path: RequestPath,
            onResponse: (Response<ByteArray>) -> Unit
    ): ByteTask(
            path,
            emptyMap(),
            onResponse
    ) {

        // params is always empty here and is not forwarded, so a HEAD request carries only the
        // path.
        override fun getTask(path: String, params: Map<String, Any?>, handler: AsyncHttpResponseHandler): RequestHandle = api.headSync(path, handler)

    }

}
