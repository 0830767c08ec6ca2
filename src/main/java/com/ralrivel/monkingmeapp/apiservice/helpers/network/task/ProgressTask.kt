/*
 * Lets one callback receive both progress updates and the final response of a NetworkTask.
 * Progress calls pass a null response with the current fraction. The completed response is passed
 * with progress 1. Subclasses supply a factory that builds the progress-aware handler from
 * onProgress.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers.network.task

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.Response
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers.ProgressResponseHandler
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers.ResponseHandler

abstract class ProgressTask<T : Any>(
        path: RequestPath,
        params: Map<String, Any>,
        private val onProgressResponse: (Response<T>?, Float) -> Unit
) : NetworkTask<T>(
        path,
        params,
        { response ->
            onProgressResponse(response, 1F)
        }
) {

    private fun onProgress(progress: Float) {
        // Progress is reported only while isCompleted is false.
        if (!isCompleted) {
            onProgressResponse(null, progress)
        }
    }

    abstract val progressResponseHandler: ((Float) -> Unit) -> ProgressResponseHandler<T>

    // Lazy so that progressResponseHandler, overridden in a subclass, is read on first access
    // rather than while the superclass is still being constructed.
    final override val responseHandler: ResponseHandler<T> by lazy {
        progressResponseHandler(this::onProgress)
    }
}
