/*
 * Holds the shared executors that repositories use to move work onto a background thread or back
 * to the main thread, plus a five-thread pool for network calls.
 */
package com.ralrivel.monkingmeapp.repo.old.support

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

val IO_EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()
private val UI_EXECUTOR = Looper.getMainLooper()
private val NETWORK_IO = java.util.concurrent.Executors.newFixedThreadPool(5)

/**
 * IO_EXECUTOR has a single thread, so queued jobs run one at a time in the order they were
 * submitted.
 */
fun dbThread(f: () -> Unit) { IO_EXECUTOR.execute { f() } }
fun uiThread(f: () -> Unit) { Handler(UI_EXECUTOR).post { f() } }


// region Network
val networkExecutor: Executor
    get() = NETWORK_IO
// endregion
