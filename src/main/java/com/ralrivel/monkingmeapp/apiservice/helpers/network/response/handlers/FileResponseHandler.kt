/*
 * Downloads a response body into the given File and reports progress as a fraction through the
 * onProgress callback. The library's FileAsyncHttpResponseHandler drives the flow. A success that
 * brings a file goes to onSucceed, while a null file or any failure goes to onFailed. Once either
 * final callback runs, progressComplete blocks any later progress reports.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers

import android.app.Application
import android.content.Context
import com.loopj.android.http.AsyncHttpResponseHandler
import com.loopj.android.http.FileAsyncHttpResponseHandler
import com.ralrivel.monkingmeapp.R
import cz.msebera.android.httpclient.Header
import java.io.File
import org.koin.core.KoinComponent

class FileResponseHandler(file: File, onProgress: (Float) -> Unit) :
    ProgressResponseHandler<File?>(onProgress), KoinComponent {

    /**
     * Application is resolved from Koin's root scope, so Koin must be started with an Application
     * registered before this handler is built.
     */
    private val context: Context = getKoin()._scopeRegistry.rootScope.get<Application>(Application::class, null, null).applicationContext

    /**
     * Used as the error text when the library reports success but hands back no file.
     */
    private val defaultError: String = context.resources.getString(R.string.An_error_has_occurred_try_again)

    /**
     * Set before the result is sent, so progress callbacks that arrive late are ignored.
     */
    private var progressComplete = false

    override val httpHandler: AsyncHttpResponseHandler = object : FileAsyncHttpResponseHandler(file) {

        override fun onSuccess(statusCode: Int, headers: Array<Header>?, file: File?) {
            progressComplete = true
            when (file) {
                null -> onFailed(statusCode, headers, file, defaultError)
                else -> onSucceed(statusCode, headers, file)
            }
        }

        override fun onFailure(statusCode: Int, headers: Array<Header>?, throwable: Throwable?, file: File?) {
            progressComplete = true
            onFailed(statusCode, headers, file, throwable?.localizedMessage)
        }

        override fun onProgress(bytesWritten: Long, totalSize: Long) {
            super.onProgress(bytesWritten, totalSize)
            // Skips reports after completion and when the total size is unknown or zero, which
            // avoids dividing by zero; for example, 512 of 2048 bytes reports 0.25.
            if (!progressComplete && totalSize > 0) {
                onProgress.invoke(bytesWritten / totalSize.toFloat())
            }
        }
    }
}
