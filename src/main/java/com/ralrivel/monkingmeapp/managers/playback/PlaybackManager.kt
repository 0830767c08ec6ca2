/*
 * Wraps an AudioPlaybackManager for the app: it builds the notification and cookie-based streaming
 * configuration, re-exposes the wrapped manager's LiveData state and routes playback commands to
 * it. A new playlist first passes through the pre-play extensions, and only their callback records
 * the initial item, starts the wrapped playlist and posts a one-shot event. The ongoing extensions
 * are started, and the context-dependant ones given the activity, in init. A shared
 * controls-enabled LiveData gates playlist starts, skips and percentage seeks, and is also handed
 * to the notification so both follow one flag.
 */
package com.ralrivel.monkingmeapp.managers.playback

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralrivel.audioplayback.AudioPlaybackManager
import com.ralrivel.audioplayback.MetadataDescription
import com.ralrivel.audioplayback.PlaybackItem
import com.ralrivel.audioplayback.notification.NotificationConfig
import com.ralrivel.audioplayback.streaming.StreamingConfig
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.old.API
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.managers.playback.actions.SaveDisabledAction
import com.ralrivel.monkingmeapp.managers.playback.actions.SaveSelectedAction
import com.ralrivel.monkingmeapp.managers.playback.actions.SaveUnselectedAction
import com.ralrivel.monkingmeapp.managers.playback.extensions.ContextDependantExtension
import com.ralrivel.monkingmeapp.managers.playback.extensions.ExtensionRegistry
import com.ralrivel.monkingmeapp.managers.playback.extensions.PlaybackExtension
import com.ralrivel.monkingmeapp.managers.playback.extensions.extensionRegistry
import com.ralrivel.monkingmeapp.managers.playback.extensions.ongoing.EventTrackerExtension
import com.ralrivel.monkingmeapp.managers.playback.extensions.ongoing.OngoingExtension
import com.ralrivel.monkingmeapp.managers.playback.extensions.ongoing.PlaybackActivityExtension
import com.ralrivel.monkingmeapp.managers.playback.extensions.ongoing.StreamingAudioAdExtension
import com.ralrivel.monkingmeapp.managers.playback.extensions.ongoing.StreamingVideoAdExtension
import com.ralrivel.monkingmeapp.managers.playback.extensions.ongoing.ongoingRegistry
import com.ralrivel.monkingmeapp.managers.playback.extensions.ongoing.ongoing
import com.ralrivel.monkingmeapp.managers.playback.extensions.preplay.ExpirationCheckExtension
import com.ralrivel.monkingmeapp.managers.playback.extensions.preplay.LockCheckExtension
import com.ralrivel.monkingmeapp.managers.playback.extensions.preplay.RecentlyPlayedExtension
import com.ralrivel.monkingmeapp.managers.playback.extensions.preplay.prePlayerRegistry
import com.ralrivel.monkingmeapp.managers.playback.extensions.preplay.prePlay
import com.ralrivel.monkingmeapp.old.app.MainActivity
import java.net.HttpCookie
import java.util.UUID
import kotlin.random.Random

class PlaybackManager (
    context: Context,
    api: API,
    private val eventManager: EventManager
) {
    /**
     * Wrapped manager; every control, queue and state member below delegates to it.
     */
    private val playbackManager = AudioPlaybackManager(context)

    /**
     * Set only inside the pre-play callback, to the item that callback reports, not straight from
     * the caller's argument.
     */
    var currentQueueInitialItem: PlaybackItem? = null
        private set

    //Controls

    private val _areControlsEnabled = MutableLiveData<Boolean>().apply { postValue(true) }
    /**
     * The initial true is posted, so value stays null until the main thread handles it; checks
     * compare with != false so null counts as enabled.
     */
    val areControlsEnabled: LiveData<Boolean> = _areControlsEnabled

    /**
     * Lazy, so it is built only when init first reads it; the notification shares the same
     * areControlsEnabled LiveData as this class.
     */
    private val notificationConfig by lazy {
        NotificationConfig(
            smallIcon = R.drawable.ic_ralrivel_svg_48px_status_bar,
            notificationIntent = Intent(context, MainActivity::class.java),
            areControlsEnabled = areControlsEnabled,
            customActions = listOf(SaveSelectedAction(), SaveUnselectedAction(), SaveDisabledAction())
        )
    }

    private val streamingConfig by lazy {
        // The lambda reads api.cookieStore each time it runs, so cookies added later are picked
        // up; only name, value, domain, path and version are copied into each HttpCookie.
        StreamingConfig {
            val cookieStore = api.cookieStore
            val cookies = cookieStore.cookies

            return@StreamingConfig cookies.map {
                HttpCookie(it.name, it.value)
                    .apply {
                        domain = it.domain
                        path = it.path
                        version = it.version
                    }
            }
        }
    }

    /**
     * Hands the activity and both configurations to the wrapped manager, then starts the ongoing
     * extensions with the activity.
     */
    fun init(activity: AppCompatActivity) {
        playbackManager.init(activity, notificationConfig, streamingConfig)

        extensionRegistry.ongoingRegistry
            .start(activity)

        extensionRegistry
            .extensions
            .filterIsInstance<ContextDependantExtension>()
            .forEach {
                // Each context-dependant extension gets the activity as its context.
                it.context = activity
            }
    }

    /**
     * Each emitted description gets a fresh random UUID, so the same track emitted twice yields
     * two unequal Items and observers see it as a new value.
     */
    val currentItem = playbackManager.currentItemDescription.map {
        Item(
            description = it,
            id = UUID.randomUUID().toString()
        )
    }

    val currentQueue = playbackManager.currentQueue
    val completedItemDescription = playbackManager.completedItemDescription
    val playbackStatus = playbackManager.playbackStatus
    val repeatMode = playbackManager.repeatMode
    val isShuffleMode = playbackManager.isShuffleMode
    val playbackPosition = playbackManager.playbackPosition
    val playbackDuration = playbackManager.playbackDuration

    /**
     * Wrapped in Event so the signal is handled once; posted true after each playlist start.
     */
    private val _onNewPlaylist = MutableLiveData<Event<Boolean>>()
    val onNewPlaylist: LiveData<Event<Boolean>> = _onNewPlaylist

    /**
     * Four ongoing and three pre-play extensions, each built with a lambda; the ongoing ones get
     * this manager, and the event tracker also gets the event manager.
     */
    private val extensionRegistry = extensionRegistry {
        ongoing {
            StreamingAudioAdExtension(this@PlaybackManager)
        }

        ongoing {
            StreamingVideoAdExtension(this@PlaybackManager)
        }

        ongoing {
            PlaybackActivityExtension(this@PlaybackManager)
        }

        ongoing {
            EventTrackerExtension(this@PlaybackManager, eventManager)
        }

        prePlay { ExpirationCheckExtension() }
        prePlay { LockCheckExtension() }
        prePlay { RecentlyPlayedExtension() }
    }

    // ControlActions

    fun playPlaylist(items: List<PlaybackItem>, initialItemId: String) { playPlaylist(
        items = items,
        initialItem = items.find { it.metadataDescription.mediaId == initialItemId } ?: return
    ) }

    /**
     * Nulls are dropped before the pre-play extensions run; if controls are disabled nothing
     * happens. Playback starts only when the extensions invoke the callback, which first passes
     * playNow to OngoingExtension.updateIgnoreInterruption.
     */
    fun playPlaylist(items: List<PlaybackItem?>, initialItem: PlaybackItem) {
        if (areControlsEnabled.value != false) {
            extensionRegistry.prePlayerRegistry
                .start(items.filterNotNull(), initialItem) { songs, song, playNow ->
                    OngoingExtension.updateIgnoreInterruption(playNow)

                    currentQueueInitialItem = song
                    playbackManager.playPlaylist(songs, song)
                    _onNewPlaylist.postValue(Event(true))
                }
        }
    }

    /**
     * An out-of-range index or a null item at that index does nothing; for 3 items, index 3 is
     * ignored and index 2 plays the last one.
     */
    fun playPlaylist(items: List<PlaybackItem?>, initialItemIndex: Int = 0) = items.let {
        if (it.size > initialItemIndex) {
            val initialItem = it[initialItemIndex]
            if (initialItem != null) {
                playPlaylist(it, initialItem)
            }
        }
    }

    fun playShuffled(items: List<PlaybackItem>) {
        if (items.isNotEmpty()) {
            val maxIndex = items.size
            // The upper bound is exclusive, so 4 items give an index from 0 to 3; the isNotEmpty
            // check keeps nextInt from getting an empty range.
            val randomIndex = Random.nextInt(0, maxIndex)
            playPlaylist(items, randomIndex)
            setShuffleMode(true)
        }
    }

    fun togglePlayPause() = playbackManager.togglePlayPause()
    fun play() = playbackManager.play()

    fun pause() = playbackManager.pause()
    fun skipToNext() {
        // The skip is logged before the controls check, so it is logged even when the skip is then
        // refused; with no current item the id is an empty string.
        eventManager.logEvent(TrackEvent.SONG_SKIP, mapOf("entity_id" to (
                currentItem.value?.description?.mediaId ?: "")
        ))
        if (areControlsEnabled.value != false)
            playbackManager.skipToNext()
    }
    fun skipToPrevious() {
        if (areControlsEnabled.value != false)
            playbackManager.skipToPrevious()
    }

    fun setShuffleMode(shuffle: Boolean) = playbackManager.setShuffleMode(shuffle)
    fun toggleShuffleMode() = playbackManager.toggleShuffleMode()
    fun toggleRepeatMode() = playbackManager.toggleRepeatMode()

    /**
     * progress is a percentage of the current duration: 50 with a duration of 200000 gives
     * position 100000; a null duration gives position 0.
     */
    fun seekToProgress(progress: Int) {
        if (areControlsEnabled.value != false)
            seekToPosition(
                ((progress.toFloat() / 100) * (playbackDuration.value ?: 0)).toLong()
            )
    }

    /**
     * Not gated by the controls flag, unlike seekToProgress.
     */
    fun seekToPosition(position: Long) = playbackManager.seekTo(position)

    // DataManipulationActions
    fun playNext(item: PlaybackItem) = playbackManager.playNext(item)
    fun addToQueue(item: PlaybackItem) {
        // Logs the item's media id before queueing it; playNext above queues without logging.
        eventManager.logEvent(TrackEvent.SONG_ADD_QUEUE, mapOf("entity_id" to item.metadataDescription.mediaId))
        playbackManager.addToQueue(item)
    }
    /**
     * Two overloads remove by queue position or by item id.
     */
    fun removeFromQueue(itemPosition: Int) = playbackManager.removeFromQueue(itemPosition)
    fun removeFromQueue(itemId: String) = playbackManager.removeFromQueue(itemId)
    fun moveItem(fromPosition: Int, toPosition: Int) = playbackManager.moveItem(fromPosition, toPosition)

    // ProgressObserver
    fun getOnDemandPosition(
        intervalInMillis: Long,
        filter: (MetadataDescription) -> Boolean = { true }
    ): LiveData<Long> = playbackManager.getOnDemandPosition(intervalInMillis, filter)

    /**
     * Pairs a description with a per-emission id, built by currentItem.
     */
    data class Item(val description: MetadataDescription, val id: String)

    /**
     * Posted, so a check right after this call may still read the old value.
     */
    fun disableControls() = _areControlsEnabled.postValue(false)

    /**
     * Also posted, so controls count as enabled again only once the main thread handles it.
     */
    fun enableControls() = _areControlsEnabled.postValue(true)
}
