/*
 * Represents an audio ad as a playable song-like item that fires tracking URLs as playback
 * progresses. Playback streams the audio from its URL through an AsyncDataSource, and the track
 * method keeps a shared set of fired trackings behind a lock.
 */
package com.ralrivel.monkingmeapp.vo.ad

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.ralrivel.audioplayback.MetadataDescription
import com.ralrivel.audioplayback.PlaybackItem
import com.ralrivel.monkingmeapp.apiservice.helpers.network.request
import com.ralrivel.monkingmeapp.helper.classes.dispatcher.Dispatcher
import com.ralrivel.monkingmeapp.helper.functions.suspendIn
import com.ralrivel.monkingmeapp.managers.playback.dataSources.AsyncDataSource
import com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat
import com.ralrivel.monkingmeapp.vo.moreOptions.BottomSheetMenu
import java.util.UUID

/**
 * Each instance built without an id gets a new random UUID, and data-class equality ignores the
 * tracked state.
 */
data class StreamingAd(
    val id: String = UUID.randomUUID().toString(),
    val title: String,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val audioUrl: String,
    val ctaUrl: String? = null,
    val trackings: List<Tracking> = listOf()
) : PlaybackItem, SongCompat {

    /**
     * Guarded by locking on itself; it holds trackings that are in flight or have succeeded.
     */
    private val tracked = mutableListOf<Tracking>()

    // Hits every tracking URL whose percentage has been reached and not yet tracked;
    // failed requests are dropped from the tracked list so a later call retries them.
    suspend fun track(progress: Double) = suspendIn(Dispatcher.IO) {
        // A tracking qualifies once progress reaches it, e.g. percentages 0.25 and 0.5 at progress
        // 0.3 select only 0.25.
        trackings.filter { it.percentage <= progress }
            .minus(synchronized(tracked) { tracked.toList() })
            .forEach {
                // The check and the add share one lock, so concurrent calls fire each URL once
                // even with a stale snapshot.
                if (!synchronized(tracked) { it !in tracked && tracked.add(it) })
                    return@forEach
                val response = request(it.trackUrl).head()
                if (!response.isSucceed)
                    synchronized(tracked) { tracked.remove(it) }
            }
    }

    override val metadataDescription: MetadataDescription get() =
        MetadataDescription(id, title, subtitle ?: "", "", imageUrl ?: "", this, true)

    override fun getDataSourceFactory(context: Context): DataSource.Factory =
        AsyncDataSource.Factory(context = context, resolveUri = { Uri.parse(audioUrl) })


    override val source: SongCompat.Source
        get() = SongCompat.Source.STREAMING_AD

    override fun getMoreOptionsSheet(activity: Activity?): BottomSheetMenu =
        BottomSheetMenu("", listOf())

    /**
     * Equal percentage and URL make two entries equal, so duplicates fire only once.
     */
    data class Tracking(val percentage: Double, val trackUrl: String)

}
