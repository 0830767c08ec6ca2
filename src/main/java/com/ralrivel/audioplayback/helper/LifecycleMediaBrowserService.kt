package com.ralrivel.audioplayback.helper

import android.content.Intent
import android.os.IBinder
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.media.MediaBrowserServiceCompat

/**
 * LifecycleMediaBrowserService is the equivalent of LifecycleService, but
 * works for [MediaBrowserServiceCompat] instead.
 *
 * By extending this class you can directly utilize `.observe(this, ...)`.
 */
abstract class LifecycleMediaBrowserService : MediaBrowserServiceCompat(), LifecycleOwner {

    private val dispatcher = ServiceLifecycleDispatcher(this)

    override fun onCreate() {
        // Lifecycle events are dispatched before each super call, as ServiceLifecycleDispatcher
        // expects, so observers see ON_CREATE before the service body runs.
        dispatcher.onServicePreSuperOnCreate()
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Binding counts as starting: this dispatches ON_START.
        dispatcher.onServicePreSuperOnBind()
        return super.onBind(intent)
    }

    @Suppress("DEPRECATION")
    override fun onStart(intent: Intent?, startId: Int) {
        // Deprecated, but still the hook through which started services dispatch ON_START.
        dispatcher.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }

    // Subclasses must call super, which reaches onStart() and its lifecycle dispatch.
    @CallSuper
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // Dispatches ON_STOP and ON_DESTROY before teardown.
        dispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    override fun getLifecycle(): Lifecycle = dispatcher.lifecycle
}
