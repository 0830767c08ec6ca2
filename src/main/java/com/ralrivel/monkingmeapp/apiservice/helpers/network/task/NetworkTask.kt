/*
 * Runs one HTTP request through the injected API and routes the outcome to a caller callback. A
 * subclass picks the response handler and the API call. start asks the handler for a loopj handler
 * bound to responseListener, passes it to getTask and keeps the returned RequestHandle so that
 * cancel can stop the request. Both successful and failed responses reach onResponse, and failures
 * are also sent to ErrorReportingManager with the request's path, params and task type.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers.network.task

import android.app.Application

import com.loopj.android.http.AsyncHttpResponseHandler
import com.loopj.android.http.RequestHandle
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.Response
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.ResponseListener
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers.ResponseHandler
import com.ralrivel.monkingmeapp.apiservice.old.API
import com.ralrivel.monkingmeapp.helper.extensions.toJSON
import com.ralrivel.monkingmeapp.managers.error.ErrorReportingManager
import com.ralrivel.monkingmeapp.managers.error.errors.RequestError
import cz.msebera.android.httpclient.Header

import org.koin.core.KoinComponent
import org.koin.core.inject

abstract class NetworkTask<T>(
        private val path: RequestPath,
        private val params: Map<String, Any?>,
        private val onResponse: (Response<T>) -> Unit
) : KoinComponent {

    protected var isCompleted = false

    /**
     * Injected lazily by Koin on first access, which happens inside the subclasses' getTask.
     */
    protected val api by inject<API>()
    private val application by inject<Application>()
    private val errorReportingManager by inject<ErrorReportingManager>()

    private var task: RequestHandle? = null

    private val responseListener = object : ResponseListener<T> {

        override fun onSucceed(response: Response<T>) {
            onResponse(response)
        }

        // Failed responses are delivered to the caller and also reported as non-fatal errors.
        override fun onFailed(response: Response<T>) {
            onResponse(response)

            // onResponse runs first, so an exception thrown by the caller's callback skips the
            // report. The class name is the concrete subclass's simple name, such as "Get" for
            // JsonTask.Get, and orEmpty turns a missing name into "".
            response.let {
                errorReportingManager.report(
                        RequestError(
                                path,
                                this@NetworkTask.javaClass.kotlin.simpleName.orEmpty(),
                                params.toJSON(),
                                it.statusCode,
                                it.headers?.toTypedArray<Header?>(),
                                it.data,
                                it.error
                        )
                )
            }
        }

    }

    protected abstract val responseHandler: ResponseHandler<T>

    /**
     * apply returns the task itself, so callers can write Task(...).start() and keep the reference
     * for cancel. A second start overwrites the stored handle, and cancel then reaches only the
     * latest request.
     */
    fun start() = apply { task = getTask(path.path, params, responseHandler.getHandler(responseListener)) }

    /**
     * Does nothing before start, because the stored handle is still null; passing true lets a
     * running request be interrupted.
     */
    fun cancel() { task?.cancel(true) }

    protected abstract fun getTask(path: String, params: Map<String, Any?>, handler: AsyncHttpResponseHandler): RequestHandle?

}
