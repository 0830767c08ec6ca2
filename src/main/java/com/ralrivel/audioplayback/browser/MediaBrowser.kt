/*
 * Connects to AudioPlaybackService through a MediaBrowserCompat: onStart connects and onStop
 * disconnects. Connection results reach this class as LiveData from the callback, observed with
 * the same lifecycle owner. On connection, the browser's session token is published as LiveData.
 */
package com.ralrivel.audioplayback.browser

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import com.ralrivel.audioplayback.AudioPlaybackService
import com.ralrivel.audioplayback.browser.callbacks.ConnectionCallback
import com.ralrivel.audioplayback.browser.helper.LifecycleAwareMediaBrowser

class MediaBrowser(context: Context, private val lifecycleOwner: LifecycleOwner) : LifecycleAwareMediaBrowser(lifecycleOwner) {
    private val connectionCallback = ConnectionCallback()

    private val _sessionToken: MutableLiveData<MediaSessionCompat.Token> = MutableLiveData()
    val sessionToken: LiveData<MediaSessionCompat.Token> get() = _sessionToken

    /**
     * Built lazily, so the first access, normally in onStart, creates it; the trailing null is the
     * root hints bundle.
     */
    override val browser: MediaBrowserCompat by lazy {
        MediaBrowserCompat(
            context,
            ComponentName(context, AudioPlaybackService::class.java),
            connectionCallback,
            null
        )
    }

    enum class ConnectionStatus { CONNECTED, SUSPENDED, FAILED }

    init {
        bindConnectionStatus()
    }

    /**
     * Reached through lifecycle event dispatch rather than direct calls, hence the unused
     * suppression.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Suppress("unused")
    fun onStart() {
        browser.connect()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Suppress("unused")
    fun onStop() {
        browser.disconnect()
    }

    /**
     * Because the observer is bound to the lifecycle owner, status changes reach it only while the
     * owner is at least started, and it is removed on destroy. Suspension and failure are only
     * logged, and any token published earlier stays in sessionToken.
     */
    private fun bindConnectionStatus() {
        connectionCallback.connectionStatus.observe(lifecycleOwner, Observer {
            when (it) {
                ConnectionStatus.CONNECTED -> {
                    Log.d(TAG, "Connected")
                    _sessionToken.postValue(browser.sessionToken)
                }
                ConnectionStatus.SUSPENDED -> {
                    Log.d(TAG, "Connection suspended")
                }
                ConnectionStatus.FAILED -> {
                    Log.d(TAG, "Connection failed")
                }
            }
        })
    }

    companion object {
        private const val TAG = "MediaBrowser"
    }
}
