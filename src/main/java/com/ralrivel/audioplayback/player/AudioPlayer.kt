/*
 * Wraps a lifecycle-aware ExoPlayer for music playback and mirrors its events into a shared
 * PlaybackState. The init block sets audio attributes with focus handling, turns on auto-play,
 * adds the event listener and pushes the initial state. Callers then use prepare(mediaSource,
 * startPosition), which also keeps the source for error recovery. Listener callbacks translate
 * ExoPlayer constants into PlaybackState values, and a failed item is skipped by re-preparing the
 * stored source at the next window. On ON_DESTROY the player stops, resets and is released.
 */
package com.ralrivel.audioplayback.player

import android.content.Context
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.ralrivel.audioplayback.di.InjectionComponent
import com.ralrivel.audioplayback.player.helper.LifecycleAwareSimpleExoPlayer
import com.ralrivel.audioplayback.state.PlaybackState

import org.koin.core.error.NoBeanDefFoundException

class AudioPlayer(
    context: Context,
    lifecycleOwner: LifecycleOwner
) : LifecycleAwareSimpleExoPlayer(context, lifecycleOwner),
    InjectionComponent {

    companion object {
        private const val TAG = "AudioPlayer"
    }

    /**
     * This is set only by the two-argument prepare; while it is null, onPlayerError does nothing.
     */
    private var currentMediaSource: MediaSource? = null

    private val attributes = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .build()

    private val eventListener = object : Player.EventListener {

        override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
            // An edit of the queue moves the current item's index without a position discontinuity
            if (reason == Player.TIMELINE_CHANGE_REASON_DYNAMIC && currentWindowIndex < timeline.windowCount) {
                updateCurrentItem(currentWindowIndex)
            }
        }

        override fun onPositionDiscontinuity(reason: Int) {
            updateCurrentItem(currentWindowIndex)
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackStatus: Int) {
            updatePlaybackStatus(playWhenReady, playbackStatus)
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            updateRepeatMode(repeatMode)
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            updateShuffleMode(shuffleModeEnabled)
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            // Skip the failing item and re-prepare the source at the new window. With no next item
            // (the last one failed and repeat-all is off) the player stays stopped.
            currentMediaSource?.takeIf { hasNext() }?.let {
                next()
                // The index is read before prepare, which resets the position. For example, a
                // failure at window 2 moves to window 3, prepare returns to 0, and seekTo(3, 0)
                // restores the item.
                val index = currentWindowIndex
                prepare(currentMediaSource!!)
                seekTo(index, 0)
            }
        }
    }

    init {
        // The true flag lets ExoPlayer handle audio focus using these music attributes.
        setAudioAttributes(attributes, true)
        setPlayWhenReady(true)

        addListener(eventListener)

        // Pushes the starting shuffle and repeat values, because the listener only reports later
        // changes.
        updateShuffleMode(shuffleModeEnabled)
        updateRepeatMode(repeatMode)
        // Lambdas are handed over rather than values, so each call from PlaybackState reads the
        // live position and duration.
        updateCurrentProgress()
        updateCurrentDuration()
    }

    fun prepare(mediaSource: MediaSource, startPosition: Int) {
        currentMediaSource = mediaSource
        this.prepare(mediaSource)
        // startPosition is a window index, not a time, so playback enters that item at offset 0
        // ms.
        this.seekTo(startPosition, 0)
        this.setPlayWhenReady(true)
    }

    private fun updateCurrentItem(itemIndex: Int) {
        playbackState?.updateCurrentItem(itemIndex)
    }

    private fun updatePlaybackStatus(isPlaying: Boolean, playbackStatus: Int) {
        when (playbackStatus) {
            // Buffering counts as playing when playWhenReady is true: (true, STATE_BUFFERING)
            // reports PLAYING, and (false, STATE_READY) reports PAUSED.
            Player.STATE_BUFFERING,
            Player.STATE_READY ->
                playbackState?.updatePlaybackStatus(
                    if (isPlaying) PlaybackState.PlaybackStatus.PLAYING else PlaybackState.PlaybackStatus.PAUSED
                )
            Player.STATE_IDLE,
            Player.STATE_ENDED -> playbackState?.updatePlaybackStatus(PlaybackState.PlaybackStatus.STOPPED)
        }
    }

    private fun updateRepeatMode(repeatMode: Int) {
        when (repeatMode) {
            Player.REPEAT_MODE_OFF -> playbackState?.updateRepeatMode(PlaybackState.RepeatMode.OFF)
            Player.REPEAT_MODE_ONE -> playbackState?.updateRepeatMode(PlaybackState.RepeatMode.ONE)
            Player.REPEAT_MODE_ALL -> playbackState?.updateRepeatMode(PlaybackState.RepeatMode.ALL)
        }
    }

    private fun updateShuffleMode(enabled: Boolean) {
        playbackState?.updateIsShuffleMode(enabled)
    }

    private fun updateCurrentProgress() {
        playbackState?.updateCurrentPosition({ currentPosition })
    }

    private fun updateCurrentDuration() {
        playbackState?.updateCurrentDuration({ duration })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // stop(true) resets the player before release frees it, and the player must not be used
        // afterwards.
        stop(true)
        release()

        Log.d(TAG, "Stop")
    }

    // The shared playback state, or null when none is registered
    private val playbackState: PlaybackState?
        get() = try {
            // The lookup runs on every access, so a PlaybackState registered later is picked up.
            // Only a missing definition yields null; other errors propagate.
            getKoin()._scopeRegistry.rootScope.get<PlaybackState>(PlaybackState::class, null, null)
        } catch (e: NoBeanDefFoundException) {
            null
        }
}
