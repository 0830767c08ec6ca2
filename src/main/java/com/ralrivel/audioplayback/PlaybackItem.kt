package com.ralrivel.audioplayback

import android.content.Context

import com.google.android.exoplayer2.upstream.DataSource

/**
 * @property metadataDescription This object will be attached to the [ProgressiveMediaSource] as the tag
 */
interface PlaybackItem {
    val metadataDescription: MetadataDescription
    /**
     * Supplies the bytes behind each media source, since its URI is always Uri.EMPTY.
     */
    fun getDataSourceFactory(context: Context): DataSource.Factory
}
