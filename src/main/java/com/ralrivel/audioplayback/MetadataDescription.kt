/*
 * Holds the display metadata for one playable item and converts it to a MediaMetadataCompat.
 */
package com.ralrivel.audioplayback

import android.support.v4.media.MediaMetadataCompat

class MetadataDescription(val mediaId: String,
                          val title: String,
                          val artist: String,
                          val album: String,
                          val artworkUri: String,
                          val tag: Any? = null,
                          val isPriority: Boolean = false) {

    /**
     * Only the id, title, artist, album and artwork URI are copied; tag and isPriority stay on
     * this object.
     */
    internal fun toCompat(): MediaMetadataCompat = MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
        .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, artworkUri)
        .build()

    companion object {
        val EMPTY = MetadataDescription("", "", "", "", "")
    }
}
