/*
 * Binds a MediaController to a media session by creating a MediaBrowser tied to the lifecycle
 * owner and, each time that browser publishes a session token, calling bindSession with it; each
 * connect call creates its own browser.
 */
package com.ralrivel.audioplayback.connectors

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.ralrivel.audioplayback.browser.MediaBrowser
import com.ralrivel.audioplayback.controller.MediaController

internal class ControllerConnector(private val context: Context) {

    fun connect(controller: MediaController, lifecycleOwner: LifecycleOwner) {
        val mediaBrowser = MediaBrowser(context, lifecycleOwner)
        mediaBrowser.sessionToken.observe(lifecycleOwner, Observer { token ->
            controller.bindSession(token)
        })
    }

    companion object {
        private const val TAG = "ServiceConnector"
    }

}
