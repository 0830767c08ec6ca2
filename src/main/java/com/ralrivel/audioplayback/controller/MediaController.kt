/*
 * Sends playback commands to a media session through a MediaControllerCompat that is created when
 * a session token is bound. Each public method issues one transport command. If no session is
 * bound yet, it logs an error instead, so commands take effect only after bindSession.
 */
package com.ralrivel.audioplayback.controller

import android.content.Context
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import com.ralrivel.audioplayback.state.PlaybackState.RepeatMode

internal class MediaController(private val context: Context) {

    companion object {
        private const val TAG = "MediaController"
    }

    /**
     * Null until bindSession runs. It is the only state the commands depend on.
     */
    private var controller: MediaControllerCompat? = null

    private val controls: MediaControllerCompat.TransportControls?
        get() = controller?.transportControls

    /**
     * Calling this again replaces the controller, so later commands go to the new session.
     */
    fun bindSession(sessionToken: MediaSessionCompat.Token) {
        controller = MediaControllerCompat(context, sessionToken)
    }

    /**
     * Starts the item with this media id and passes no extras. In every command here, the elvis
     * branch runs only when controls is null, because the transport calls otherwise return Unit.
     */
    fun play(initialItemId: String) {
        controls
            ?.playFromMediaId(initialItemId, null)
                ?: logNotBoundSessionError("Could not play playback with initial id: $initialItemId")
    }

    fun play() {
        controls
            ?.play()
                ?: logNotBoundSessionError("Could not play playback")
    }

    fun pause() {
        controls
            ?.pause()
                ?: logNotBoundSessionError("Could not pause playback")
    }

    fun skipToNext() {
        controls
            ?.skipToNext()
                ?: logNotBoundSessionError("Could not skip to next")
    }

    fun skipToPrevious() {
        controls
            ?.skipToPrevious()
                ?: logNotBoundSessionError("Could not skip to previous")
    }

    /**
     * true maps to SHUFFLE_MODE_ALL and false maps to SHUFFLE_MODE_NONE, so group shuffle is never
     * requested.
     */
    fun setShuffleMode(enabled: Boolean) {
        controls
            ?.setShuffleMode(
                if (enabled) PlaybackStateCompat.SHUFFLE_MODE_ALL else PlaybackStateCompat.SHUFFLE_MODE_NONE
            ) ?: logNotBoundSessionError("Could not set shuffle mode: $enabled")
    }

    /**
     * The when is an exhaustive expression over RepeatMode, so a new enum value stops compilation
     * until it is mapped here.
     */
    fun setRepeatMode(repeatMode: RepeatMode) {
        controls
            ?.setRepeatMode(
                when (repeatMode) {
                    RepeatMode.ALL -> PlaybackStateCompat.REPEAT_MODE_ALL
                    RepeatMode.ONE -> PlaybackStateCompat.REPEAT_MODE_ONE
                    RepeatMode.OFF -> PlaybackStateCompat.REPEAT_MODE_NONE
                }
            ) ?: logNotBoundSessionError("Could not set repeat mode: $repeatMode")
    }

    fun seekTo(position: Long) {
        controls
            ?.seekTo(position)
                ?: logNotBoundSessionError("Could not seek to position: $position")
    }

    /**
     * Appends ". No session bound.", so callers pass messages without a trailing period.
     */
    private fun logNotBoundSessionError(message: String) {
        Log.e(TAG, "$message. No session bound.")
    }
}
