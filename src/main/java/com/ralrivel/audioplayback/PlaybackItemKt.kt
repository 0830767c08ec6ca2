/*
 * Turns playback items into ExoPlayer media sources: each item supplies its own data source
 * factory and is attached as the tag, and a list becomes one concatenated source in list order.
 */
@file:JvmName("PlaybackItemKt")

package com.ralrivel.audioplayback

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource

fun PlaybackItem.toMediaSource(context: Context): MediaSource {
    return ProgressiveMediaSource.Factory(getDataSourceFactory(context)).setTag(metadataDescription).createMediaSource(Uri.EMPTY)
}

fun List<PlaybackItem>.toMediaSource(context: Context): ConcatenatingMediaSource {
    // Order is kept, so child i of the concatenation is item i; an empty list gives an empty
    // concatenation.
    return this.filterNotNull().map { it.toMediaSource(context) }.let {
        ConcatenatingMediaSource(*it.toTypedArray())
    }
}
