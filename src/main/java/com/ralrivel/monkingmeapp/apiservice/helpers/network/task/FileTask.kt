/*
 * Defines a download task aimed at a given file that reports progress as it runs. FileTask plugs a
 * file-bound handler factory into ProgressTask, and Download supplies the GET call. The caller's
 * callback receives a nullable response and a Float progress value.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers.network.task

import com.loopj.android.http.AsyncHttpResponseHandler
import com.loopj.android.http.RequestHandle
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.Response
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers.FileResponseHandler
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers.ProgressResponseHandler

import java.io.File

sealed class FileTask(
        path: RequestPath,
        file: File,
        onProgressResponse: (Response<File>?, Float) -> Unit
) : ProgressTask<File>(
        path,
        emptyMap(),
        onProgressResponse
) {

    /**
     * A factory rather than a fixed handler: given an onProgress callback, it builds a
     * FileResponseHandler bound to this task's file, so each handler carries whichever progress
     * callback ProgressTask passes in.
     */
    override val progressResponseHandler: ((Float) -> Unit) -> ProgressResponseHandler<File> = { onProgress: (Float) -> Unit -> FileResponseHandler(file, onProgress) as ProgressResponseHandler<File> }

    class Download(
            path: RequestPath,
            file: File,
            onProgressResponse: (Response<File>?, Float) -> Unit
    ): FileTask(
            path,
            file,
            onProgressResponse
    ) {

        /**
         * File tasks always pass emptyMap to the base, and this call ignores params anyway.
         */
        override fun getTask(path: String, params: Map<String, Any?>, handler: AsyncHttpResponseHandler): RequestHandle = api.getSync(path, handler)

    }

}
