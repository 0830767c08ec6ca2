package com.ralrivel.audioplayback.commons.extensions

import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource

/**
 * Find the index of given item.
 *
 * @receiver ConcatenatingMediaSource
 * @param item MediaSource
 * @return Int the index of given item
 */
internal fun ConcatenatingMediaSource.indexOf(item: MediaSource): Int {
    for (index in 0 until size) {
        // Matches by equals, so the first equal source wins; gives -1 when absent or the list is
        // empty.
        if (item == getMediaSource(index))
            return index
    }
    return -1
}


/**
 * Find the index of given item.
 *
 * @receiver ConcatenatingMediaSource
 * @param itemId String
 * @return Int the index of given item
 */
internal fun ConcatenatingMediaSource.indexOf(itemId: String): Int {
    for (index in 0 until size) {
        val mediaSource = getMediaSource(index)
        // Every source's tag must be a MetadataDescription, or this lookup throws.
        if (itemId == mediaSource.metadata.mediaId)
            return index
    }
    return -1
}
