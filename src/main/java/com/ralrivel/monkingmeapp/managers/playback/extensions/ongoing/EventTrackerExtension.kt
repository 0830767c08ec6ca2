/*
 * Logs song-play track events by observing the playback manager's queue, current item and playback
 * status once start is called. A queue change flushes played time, starts a fresh session id and
 * clears the current item. A new media id flushes the previous item's time, picks the play type
 * and logs a zero-duration play event. A PLAYING status stamps a start time, and any other status
 * adds the elapsed time and logs the running total. All observers share the mutable item, session,
 * duration and timestamp fields.
 */
package com.ralrivel.monkingmeapp.managers.playback.extensions.ongoing

import androidx.lifecycle.LifecycleOwner
import com.ralrivel.audioplayback.MetadataDescription
import com.ralrivel.audioplayback.state.PlaybackState
import com.ralrivel.monkingmeapp.helper.extensions.livedata.distinctUntilChanged
import com.ralrivel.monkingmeapp.helper.extensions.livedata.observe
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import java.util.Locale
import java.util.UUID

class EventTrackerExtension(private val playbackManager: PlaybackManager,
                             private val eventManager: EventManager) : OngoingExtension() {

    /**
     * MANUAL marks an item that arrives while no current item is set; AUTOMATIC marks every later
     * item change.
     */
    enum class PlayType {
        MANUAL,
        AUTOMATIC;

        /**
         * Lowercased with the root locale, e.g. MANUAL becomes "manual".
         */
        val value = toString().lowercase(Locale.ROOT)
    }

    private var currentItem: MetadataDescription? = null
    /**
     * Milliseconds accumulated for the current item; reset only when the media id changes, so each
     * flush logs the running total.
     */
    private var currentPlayedDuration = 0L
    /**
     * Wall-clock millis of the latest playing start; null after a flush, so paused time is not
     * counted.
     */
    private var latestPlaybackStart: Long? = null
    private var currentSessionId = ""
    private var currentPlayId = ""
    private var playType = PlayType.AUTOMATIC
    private val minTrackableDuration = 1000L

    override fun start(lifecycleOwner: LifecycleOwner) {
        bindCurrentQueue(lifecycleOwner)
        bindCurrentItem(lifecycleOwner)
        bindPlaybackStatus(lifecycleOwner)
    }

    private fun bindCurrentQueue(lifecycleOwner: LifecycleOwner) {
        playbackManager.currentQueue.observe(lifecycleOwner) {
            // Flushes the outgoing item's time under the old session id before it is replaced.
            trackPlayDuration()

            // Clearing the item makes the next item change count as a manual play.
            currentSessionId = UUID.randomUUID().toString()
            currentItem = null
        }
    }

    private fun bindCurrentItem(lifecycleOwner: LifecycleOwner) {
        playbackManager.currentItem.observe(lifecycleOwner) { mediaItem ->
            if (mediaItem.description.mediaId != currentItem?.mediaId) {
                trackPlayDuration()
                playType = if (currentItem == null) {
                    PlayType.MANUAL
                } else {
                    PlayType.AUTOMATIC
                }
                currentItem = mediaItem.description
                currentPlayId = mediaItem.id
                currentPlayedDuration = 0L
                // Timing starts here even before a PLAYING status arrives.
                latestPlaybackStart = System.currentTimeMillis()

                trackNewPlayEvent()
            }
        }
    }

    private fun bindPlaybackStatus(lifecycleOwner: LifecycleOwner) {
        // Repeated identical statuses are dropped, so a second PLAYING does not move the start
        // time forward.
        playbackManager.playbackStatus.distinctUntilChanged().observe(lifecycleOwner) {
            if (it == PlaybackState.PlaybackStatus.PLAYING) { // User start or continue tracking event
                latestPlaybackStart = System.currentTimeMillis()
            } else { // User pause or stop tracking event
                trackPlayDuration()
            }
        }
    }

    private fun trackNewPlayEvent() {
        val playType = this.playType
        val sessionId = this.currentSessionId
        val eventId = currentPlayId

        currentItem?.let {
            currentItem?.let { songMeta ->
                val songEntity = songMeta.tag as? SongEntity ?: return

                // A missing song type is sent as an empty string.
                val songType = songEntity.songType?.analyticsName ?: ""
                val eventParams = mapOf(
                    "entity_id" to songEntity.pk,
                    "trigger_action" to playType.value,
                    "type" to songType,
                    "event_id" to eventId,
                    "event_group_id" to sessionId,
                    "duration" to 0
                )

                // The same event_id is reused by later duration events for this item.
                eventManager.logEvent(TrackEvent.SONG_PLAY, eventParams)
            }
        }
    }

    private fun trackPlayDuration() {
        // Does nothing without a current item, a start time and a SongEntity tag.
        currentItem?.let { current ->
            latestPlaybackStart?.let { start ->
                currentItem?.let { songMeta ->
                    val songEntity = songMeta.tag as? SongEntity ?: return

                    // E.g. 3000 ms already counted plus a 2500 ms stretch gives 5500, which is the
                    // duration logged.
                    currentPlayedDuration += System.currentTimeMillis() - latestPlaybackStart!!

                    // Below one second nothing is logged and the start time is cleared.
                    if (currentPlayedDuration < minTrackableDuration) {
                        latestPlaybackStart = null
                        return
                    }

                    val playType = this.playType
                    val sessionId = this.currentSessionId
                    val eventId = currentPlayId

                    val songType = songEntity.songType?.analyticsName ?: ""
                    val eventParams = mapOf(
                        "entity_id" to songEntity.pk,
                        "trigger_action" to playType.value,
                        "type" to songType,
                        "event_id" to eventId,
                        "event_group_id" to sessionId,
                        "duration" to currentPlayedDuration
                    )

                    eventManager.logEvent(TrackEvent.SONG_PLAY, eventParams)

                    // Clearing the start means a further non-playing status adds nothing until
                    // PLAYING stamps a new start.
                    latestPlaybackStart = null
                }
            }
        }
    }

}
