/*
 * Wraps one RequestPath and offers each HTTP operation in three forms: a *Task method that only
 * builds the typed task, a callback method that builds and starts it, and a suspend method that
 * calls the callback form and turns its callback into a return value. JSON, byte, file and XML
 * responses each use their own task type, but all share this layering. Every suspend variant goes
 * through suspendRequest, which runs on Dispatchers.IO and cancels the running task if the calling
 * coroutine is cancelled.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers.network

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.Response
import com.ralrivel.monkingmeapp.apiservice.helpers.network.task.ByteTask
import com.ralrivel.monkingmeapp.apiservice.helpers.network.task.FileTask
import com.ralrivel.monkingmeapp.apiservice.helpers.network.task.JsonTask
import com.ralrivel.monkingmeapp.apiservice.helpers.network.task.NetworkTask
import com.ralrivel.monkingmeapp.apiservice.helpers.network.task.XmlTask
import com.ralrivel.monkingmeapp.vo.xml.XML
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class Request(private val path: RequestPath) {

    /**
     * Get JSONObject response
     */
    fun getTask(onResponse: ((Response<JSONObject>) -> Unit)): JsonTask.Get =
        JsonTask.Get(path, onResponse)

    /**
     * Returns the task that start() gives back, so the caller can keep it and cancel the request.
     */
    fun get(onResponse: ((Response<JSONObject>) -> Unit)): NetworkTask<JSONObject> =
        getTask(onResponse).start()

    /**
     * The callback resumes the suspended coroutine with the response, so this returns once the
     * callback fires.
     */
    suspend fun get(): Response<JSONObject> =
        suspendRequest { get { response -> it.resume(response) } }

    /**
     * Post with params
     */
    fun postTask(
        params: Map<String, Any?> = emptyMap(),
        onResponse: ((Response<JSONObject>) -> Unit)
    ): JsonTask.Post = JsonTask.Post(path, params, onResponse)

    fun post(
        params: Map<String, Any?> = emptyMap(),
        onResponse: ((Response<JSONObject>) -> Unit)
    ): NetworkTask<JSONObject> = postTask(params, onResponse).start()

    /**
     * With no params given, the post is sent with an empty map.
     */
    suspend fun post(params: Map<String, Any?> = emptyMap()): Response<JSONObject> =
        suspendRequest { post(params) { response -> it.resume(response) } }

    /**
     * Delete
     */
    fun deleteTask(onResponse: ((Response<JSONObject>) -> Unit)): JsonTask.Delete =
        JsonTask.Delete(path, onResponse)

    fun delete(onResponse: ((Response<JSONObject>) -> Unit)): NetworkTask<JSONObject> =
        deleteTask(onResponse).start()

    suspend fun delete(): Response<JSONObject> =
        suspendRequest { delete { response -> it.resume(response) } }

    /**
     * Head (Get response headers)
     */
    fun headTask(onResponse: ((Response<ByteArray>) -> Unit)): ByteTask.Head =
        ByteTask.Head(path, onResponse)

    fun head(onResponse: ((Response<ByteArray>) -> Unit)): NetworkTask<ByteArray> =
        headTask(onResponse).start()

    suspend fun head(): Response<ByteArray> =
        suspendRequest { head { response -> it.resume(response) } }

    /**
     * Download file
     */
    fun downloadTask(file: File, onResponse: ((Response<File>?, Float) -> Unit)):
            FileTask.Download = FileTask.Download(path, file, onResponse)

    fun download(file: File, onResponse: ((Response<File>?, Float) -> Unit)):
            NetworkTask<File> = downloadTask(file, onResponse).start()

    /**
     * The callback gets a null response with a progress value while the download runs, and a
     * non-null response at the end. Only the non-null call resumes the coroutine; every other call
     * just passes its progress to onProgress.
     */
    suspend fun download(file: File, onProgress: (progress: Float) -> Unit): Response<File> =
        suspendRequest { download(file) { response, progress -> if (response != null) it.resume(response) else onProgress(progress) } }

    /**
     * startRequest gets the continuation, must start a task whose callback resumes it, and returns
     * that task so cancellation can reach it.
     */
    private suspend fun <T> suspendRequest(startRequest: (CancellableContinuation<Response<T>>) -> NetworkTask<T>): Response<T> =
        withContext(Dispatchers.IO) {
            suspendCancellableCoroutine {
                val request = startRequest(it)
                // Without this hook, cancelling the coroutine would leave the network task
                // running.
                it.invokeOnCancellation { request.cancel() }
            }
        }

    /**
     * Get response in XML document
     */
    fun xmlTask(onResponse: ((Response<XML>) -> Unit)): XmlTask.Get = XmlTask.Get(path, onResponse)

    fun xml(onResponse: ((Response<XML>) -> Unit)): NetworkTask<XML> =
        xmlTask(onResponse).start()

    suspend fun xml(): Response<XML> =
        suspendRequest { xml { response -> it.resume(response) } }
}
