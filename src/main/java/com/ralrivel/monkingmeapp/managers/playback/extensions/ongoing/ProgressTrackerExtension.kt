/*
 * Sends the accumulated streamed time of the current song to the server every ten seconds of
 * playback. One observer resets the accumulated time whenever the media id changes. The other adds
 * ten seconds per nonzero position tick and launches a POST with the running total in seconds.
 * Successful posts publish the sent value through `lastTrackedDuration`, while failures are only
 * logged.
 */
package com.ralrivel.monkingmeapp.managers.playback.extensions.ongoing

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ralrivel.audioplayback.MetadataDescription
import com.ralrivel.monkingmeapp.apiservice.helpers.network.request
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ProgressTrackerExtension(
    private val playbackManager: PlaybackManager
) : OngoingExtension() {

    private val trackIntervalInMillis = 10000L
    private var currentTrackItem: MetadataDescription? = null
    /**
     * Played time of the current item in milliseconds, reset to zero on an item change.
     */
    private var currentTrackDurationInMillis = 0L

    private val _lastTrackedDuration = MutableLiveData<Int>()
    /**
     * Holds only values the server accepted, not every tick.
     */
    val lastTrackedDuration: LiveData<Int> = _lastTrackedDuration

    override fun start(lifecycleOwner: LifecycleOwner) {
        bindOnDemandPosition(lifecycleOwner)
        bindCurrentItem(lifecycleOwner)
    }

    private fun bindOnDemandPosition(lifecycleOwner: LifecycleOwner) {
        playbackManager.getOnDemandPosition(trackIntervalInMillis)
            .observe(lifecycleOwner, Observer { position ->
                if (position != 0L)
                {
                    // This is a running total, so the third nonzero tick sends 30 seconds rather
                    // than 10.
                    currentTrackDurationInMillis += trackIntervalInMillis
                    trackStreamedDuration((currentTrackDurationInMillis / 1000).toInt())
                }
            })
    }

    private fun bindCurrentItem(lifecycleOwner: LifecycleOwner) {
        playbackManager.currentItem.observe(lifecycleOwner, Observer {
            // A re-emitted item with the same media id keeps accumulating onto its total.
            if (it.description.mediaId != currentTrackItem?.mediaId)
            {
                currentTrackDurationInMillis = 0L
                currentTrackItem = it.description
            }
        })
    }

    private fun trackStreamedDuration(durationInSeconds: Int) {
        // The item is captured before launching, so the coroutine posts for the item current at
        // this tick even if it changes meanwhile.
        val trackItem = currentTrackItem
        // `GlobalScope` ties the request to no lifecycle, so it can finish after the owner is
        // destroyed.
        GlobalScope.launch {
            val song = trackItem?.tag as? SongEntity ?: return@launch
            // With no play-history id there is nothing to attach the duration to, so nothing is
            // sent.
            val historicId = song.latestPlayHistoricId ?: return@launch
            Log.d(TAG, "Tracking streamed duration [$durationInSeconds] for historic [$historicId]")

            request("historic/<key>/streamed_duration/<key>", historicId, durationInSeconds.toString())
                .post()
                .run {
                    if (this.error == null) {
                        Log.d(TAG, "Tracking streamed duration succeed")
                        // `postValue` is used because this runs inside the coroutine rather than
                        // on the main thread.
                        _lastTrackedDuration.postValue(durationInSeconds)
                    }
                    else Log.d(TAG, "Tracking streamed duration failed: ${this.error}")
                }
        }
    }

    companion object {
        private const val TAG = "PlaybackTracker"
    }
}
