/*
 * Open base holding just the URI to play; EncryptedPlaybackSpec adds cipher data.
 */
package com.ralrivel.monkingmeapp.vo.playback

import android.net.Uri

open class PlaybackSpec(
    val playbackUri: Uri
)
