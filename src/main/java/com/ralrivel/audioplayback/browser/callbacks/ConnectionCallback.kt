package com.ralrivel.audioplayback.browser.callbacks

import android.support.v4.media.MediaBrowserCompat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralrivel.audioplayback.browser.MediaBrowser

/**
 * Turns MediaBrowserCompat connection callbacks into one LiveData of connection status, posting
 * CONNECTED, SUSPENDED or FAILED as each callback fires. postValue hands the update to the main
 * thread, so observers get it asynchronously and, if several arrive before dispatch, see only the
 * latest.
 */
class ConnectionCallback : MediaBrowserCompat.ConnectionCallback() {
    private val _connectonStatus: MutableLiveData<MediaBrowser.ConnectionStatus> = MutableLiveData()
    val connectionStatus: LiveData<MediaBrowser.ConnectionStatus> get() = _connectonStatus

    override fun onConnected() {
        super.onConnected()
        _connectonStatus.postValue(MediaBrowser.ConnectionStatus.CONNECTED)
    }

    override fun onConnectionSuspended() {
        super.onConnectionSuspended()
        _connectonStatus.postValue(MediaBrowser.ConnectionStatus.SUSPENDED)
    }

    override fun onConnectionFailed() {
        super.onConnectionFailed()
        _connectonStatus.postValue(MediaBrowser.ConnectionStatus.FAILED)
    }
}
