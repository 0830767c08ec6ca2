/*
 * Answers media-session prepare requests by media ID by finding the ID in the shared
 * PlaybackList's concatenated source and passing that source and a window index to the onPrepare
 * callback, which the owner assigns. Only prepare-from-ID and play-from-ID are advertised, and
 * search, URI and plain prepare requests do nothing.
 */
package com.ralrivel.audioplayback.connectors

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.session.PlaybackStateCompat

import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.MediaSource
import com.ralrivel.audioplayback.PlaybackList
import com.ralrivel.audioplayback.commons.extensions.indexOf
import com.ralrivel.audioplayback.di.InjectionComponent

import org.koin.core.inject

import kotlin.math.max

internal class PlaybackPreparer : MediaSessionConnector.PlaybackPreparer, InjectionComponent {

    private val playbackList: PlaybackList by inject()

    /**
     * Returning false tells the session connector that no custom command was handled here.
     */
    override fun onCommand(player: Player, controlDispatcher: ControlDispatcher, command: String, extras: Bundle?, cb: ResultReceiver?) = false

    override fun getSupportedPrepareActions(): Long =
        PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID

    override fun onPrepare(playWhenReady: Boolean) {
    }

    override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
        val mediaSource = playbackList.dataSource
        // An ID that is not found makes indexOf return -1, which max raises to 0, so preparation
        // starts at the first item; an ID at position 3 gives window 3.
        onPrepare(mediaSource, max(mediaSource.indexOf(mediaId), 0))
    }

    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {
    }

    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {
    }

    /**
     * Invoke when need to prepare a new mediasource.
     */
    var onPrepare: (mediaSource: MediaSource, windowIndex: Int) -> Unit = { _, _ -> }

}
