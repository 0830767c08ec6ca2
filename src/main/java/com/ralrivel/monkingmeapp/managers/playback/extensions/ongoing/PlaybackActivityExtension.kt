/*
 * Counts how long each queued item has actually played and records one play for it once that time
 * reaches a remotely configured minimum. `start` wires two LiveData observers to the same owner.
 * One listens for item changes and resets the played-time counter and `playId` when the media id
 * changes. The other adds one interval per position tick, and fires a single record call each time
 * the threshold check flips to true.
 */
package com.ralrivel.monkingmeapp.managers.playback.extensions.ongoing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrivel.audioplayback.MetadataDescription
import com.ralrivel.monkingmeapp.helper.extensions.livedata.distinctUntilChanged
import com.ralrivel.monkingmeapp.helper.extensions.livedata.filter
import com.ralrivel.monkingmeapp.helper.extensions.livedata.filterNotNull
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.managers.playback.activity.PlaybackActivityManager
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import org.koin.core.KoinComponent
import org.koin.core.inject

class PlaybackActivityExtension(
    private val playbackManager: PlaybackManager
) : OngoingExtension(), KoinComponent {

    private val playbackActivityManager: PlaybackActivityManager by inject()
    private val remoteConfig: FirebaseRemoteConfig by inject()

    private var currentItem: MetadataDescription? = null
    private var currentPosition = 0L

    private val trackIntervalInMillis = 1000L
    /**
     * This is read once at construction through the injected config, so `remoteConfig` must stay
     * declared above it. Later config fetches do not change this instance.
     */
    private val minimumValidDurationInMillis = remoteConfig.getLong("valid_play_minimum_duration")
    /**
     * Stays empty until the first item arrives, so a record made before that carries an empty id.
     */
    private var playId = ""

    override fun start(lifecycleOwner: LifecycleOwner) {
        bindPositionChange(lifecycleOwner)
        bindItemChange(lifecycleOwner)
    }

    /**
     * The threshold check only passes on a false-to-true change, so each item is recorded once,
     * after the reset from an item change.
     */
    private fun bindPositionChange(lifecycleOwner: LifecycleOwner) {
        // Records the current item once its played time reaches the minimum valid duration
        playbackManager.getOnDemandPosition(trackIntervalInMillis)
            .map {
                // Only emitted positions above zero add time. For example, with a 30000 ms
                // minimum, the 30th positive tick crosses the threshold.
                if (it > 0L) currentPosition += trackIntervalInMillis
                currentPosition
            }
            .map { position ->
                position >= minimumValidDurationInMillis
            }
            .distinctUntilChanged()
            .filter { it }
            .map { currentItem }
            .filterNotNull()
            .observe(lifecycleOwner, Observer {
                // Items whose tag is not a `SongEntity` are skipped without recording.
                val song = it.tag as? SongEntity ?: return@Observer
                val now = System.currentTimeMillis()
                // The start is backdated by the minimum duration and given in seconds. For
                // example, now 1,000,000 ms minus 30,000 ms gives 970.
                val start = (now - minimumValidDurationInMillis) / 1000L

                playbackActivityManager.record(
                    PlaybackActivityManager.PlayData(
                        song = song,
                        startTime = start,
                        playId = playId
                    )
                )
            })
    }

    private fun bindItemChange(lifecycleOwner: LifecycleOwner) {
        playbackManager.currentItem.observe(lifecycleOwner, Observer {
            // Comparing media ids means a repeated emission of the same media keeps the counter
            // and `playId`.
            if (currentItem?.mediaId != it.description.mediaId) {
                currentItem = it.description
                playId = it.id
                currentPosition = 0
            }
        })
    }
}
