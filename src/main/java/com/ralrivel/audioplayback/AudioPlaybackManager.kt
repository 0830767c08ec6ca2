/*
 * Gives an app one object for audio playback: commands go to a MediaController, queue edits go to
 * a PlaybackList, and observable state is exposed as LiveData read from a PlaybackState.
 * PlaybackList and PlaybackState are resolved from Koin, only after the init block has started the
 * injector. init() must run first: it stores the notification and streaming settings and links the
 * controller to the lifecycle owner. Every playPlaylist overload ends in the id form, which
 * refreshes cookies, replaces the list and then plays the chosen item.
 */
package com.ralrivel.audioplayback

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.ralrivel.audioplayback.commons.extensions.indexOf
import com.ralrivel.audioplayback.connectors.ControllerConnector
import com.ralrivel.audioplayback.controller.MediaController
import com.ralrivel.audioplayback.di.InjectionComponent
import com.ralrivel.audioplayback.di.Injector
import com.ralrivel.audioplayback.notification.NotificationConfig
import com.ralrivel.audioplayback.notification.NotificationConfigManager
import com.ralrivel.audioplayback.state.PlaybackState
import com.ralrivel.audioplayback.streaming.StreamingConfig

public class AudioPlaybackManager(context: Context) : LifecycleObserver, InjectionComponent {

    private val controller = MediaController(context)
    private val connector : ControllerConnector by lazy { ControllerConnector(context) }
    /**
     * Lazy so Koin is not queried during construction; the first access comes from the LiveData
     * properties below, which Kotlin initializes after the init block because initializers run in
     * declaration order.
     */
    private val playbackList : PlaybackList by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<PlaybackList>() }
    private val playbackState : PlaybackState by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<PlaybackState>() }

    /**
     * Null until init() runs, so playPlaylist skips the cookie update when called earlier.
     */
    private var streamingConfig: StreamingConfig? = null

    // Koin has to be started before the injected dependencies below are resolved
    init {
        Injector.start(context)
    }

    val currentQueue: LiveData<List<MetadataDescription>> = playbackList.currentQueue
    val currentItemDescription: LiveData<MetadataDescription> = playbackState.currentItemDescription
    val completedItemDescription: LiveData<MetadataDescription> = playbackState.completedItemDescription
    val playbackStatus: LiveData<PlaybackState.PlaybackStatus> = playbackState.playbackStatus
    val repeatMode: LiveData<PlaybackState.RepeatMode> = playbackState.repeatMode
    val isShuffleMode: LiveData<Boolean> = playbackState.isShuffleMode
    val playbackPosition: LiveData<Long> = playbackState.playbackPosition
    val playbackDuration: LiveData<Long> = playbackState.playbackDuration

    fun init(lifecycleOwner: LifecycleOwner,
             notificationConfig: NotificationConfig = NotificationConfig(),
             streamingConfig: StreamingConfig = StreamingConfig()) {
        NotificationConfigManager.config = notificationConfig
        this.streamingConfig = streamingConfig
        connector.connect(controller, lifecycleOwner)
    }

    fun playPlaylist(items: List<PlaybackItem>, initialItemId: String) {
        // Cookies are refreshed first, before the list is replaced or any item is played.
        streamingConfig?.updateCookies()
        playbackList.setItems(items)
        controller.play(initialItemId)
    }

    fun playPlaylist(items: List<PlaybackItem>, initialItem: PlaybackItem) {
        playPlaylist(items, initialItem.metadataDescription.mediaId)
    }

    fun playPlaylist(items: List<PlaybackItem>, initialItemIndex: Int = 0) {
        // Throws when the list is empty or the index is out of range; with the default 0 the first
        // item starts.
        playPlaylist(items, items[initialItemIndex])
    }

    fun togglePlayPause() {
        // Only PAUSED resumes; any other status, including null before the first update, leads to
        // pause().
        if (playbackStatus.value == PlaybackState.PlaybackStatus.PAUSED) {
            play()
        } else {
            pause()
        }
    }

    fun play() {
        controller.play()
    }

    fun pause() {
        controller.pause()
    }

    fun skipToNext() {
        controller.skipToNext()
    }

    fun skipToPrevious() {
        controller.skipToPrevious()
    }

    fun setShuffleMode(shuffle: Boolean) {
        controller.setShuffleMode(shuffle)
    }

    fun toggleShuffleMode() {
        // Does nothing while the shuffle state is still unknown.
        isShuffleMode.value?.let { setShuffleMode(!it) }
    }

    fun toggleRepeatMode() {
        repeatMode.value?.let {
            val values = PlaybackState.RepeatMode.values()
            // Cycles modes in declaration order and wraps: with three modes, ordinal 2 gives (2 +
            // 1) % 3 = 0.
            val mode = values[(it.ordinal + 1) % values.size]
            controller.setRepeatMode(mode)
        }
    }

    fun seekTo(position: Long) {
        controller.seekTo(position)
    }

    fun playNext(item: PlaybackItem) {
        // Inserts right after the current item, e.g. current position 3 puts the new item at 4;
        // with no current position the call does nothing.
        playbackState.currentItemPosition?.let {
            playbackList.addToQueue(item, it + 1)
        }
    }

    fun addToQueue(item: PlaybackItem) {
        playbackList.addToQueue(item)
    }

    fun removeFromQueue(itemPosition: Int) {
        playbackList.removeFromQueue(itemPosition)
    }

    fun removeFromQueue(itemId: String) {
        removeFromQueue(playbackList.dataSource.indexOf(itemId))
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        playbackList.moveItem(fromPosition, toPosition)
    }

    fun getOnDemandPosition(intervalInMillis: Long, filter: ((MetadataDescription) -> Boolean) = { true }) =
        playbackState.getOnDemandPosition(intervalInMillis, filter)
}
