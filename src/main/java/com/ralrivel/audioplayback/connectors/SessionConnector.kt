/*
 * Connects an ExoPlayer to a media session through MediaSessionConnector, adding a prepare handler
 * and a queue navigator that both read the shared PlaybackList. The connect call wires the
 * preparer's callback to AudioPlayer.prepare, so prepare requests are dropped when the player is
 * some other ExoPlayer.
 */
package com.ralrivel.audioplayback.connectors

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.ralrivel.audioplayback.PlaybackList
import com.ralrivel.audioplayback.commons.extensions.description
import com.ralrivel.audioplayback.di.InjectionComponent
import com.ralrivel.audioplayback.player.AudioPlayer

import org.koin.core.inject

internal class SessionConnector(session: MediaSessionCompat) : InjectionComponent {

    /**
     * Created lazily on first use, which here happens inside connect.
     */
    private val connector: MediaSessionConnector by lazy { MediaSessionConnector(session) }
    private val playbackList: PlaybackList by inject()
    private val playbackPreparer = PlaybackPreparer()
    private val queueNavigator = object : TimelineQueueNavigator(session) {
        override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
            // Window indices are taken as positions in the playback list's data source, the same
            // source the preparer hands to the player.
            val mediaSource = playbackList.dataSource.getMediaSource(windowIndex)
            return mediaSource.description
        }
    }

    fun connect(player: ExoPlayer) {
        connector.setPlayer(player)
        playbackPreparer.onPrepare = { mediaSource, windowIndex -> (player as? AudioPlayer)?.prepare(mediaSource, windowIndex) }
        connector.setPlaybackPreparer(playbackPreparer)
        connector.setQueueNavigator(queueNavigator)
    }
}
