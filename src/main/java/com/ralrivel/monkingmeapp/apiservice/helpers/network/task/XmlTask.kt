/*
 * Runs a request whose body is handled by an XmlResponseHandler and delivered to the caller as
 * Response<XML> through a receiver-style callback. No parameters are sent: the base is given an
 * empty map. The constructor is private, so only nested subclasses such as Get can create tasks,
 * each choosing how the request is issued.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers.network.task

import com.loopj.android.http.AsyncHttpResponseHandler
import com.loopj.android.http.RequestHandle
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.Response
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers.ResponseHandler
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers.XmlResponseHandler
import com.ralrivel.monkingmeapp.vo.xml.XML

abstract class XmlTask private constructor(
        path: RequestPath,
        onResponse: Response<XML>.() -> Unit
) : NetworkTask<XML>(path, mapOf(), onResponse) {
    /**
     * Created once per task when it is constructed.
     */
    override val responseHandler: ResponseHandler<XML> = XmlResponseHandler() as ResponseHandler<XML>

    class Get(path: RequestPath, onResponse: Response<XML>.() -> Unit) :
            XmlTask(path, onResponse) {
        // Issues a GET through api.getSync using only the resolved path and handler; the params
        // map is not forwarded.
        override fun getTask(
                path: String,
                params: Map<String, Any?>,
                handler: AsyncHttpResponseHandler
        ): RequestHandle = api.getSync(path, handler)
    }
}
