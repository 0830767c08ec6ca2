/*
 * Pairs a playback URI with a cipher key and IV, given directly or read from a JWT payload's "fk"
 * and "fiv" entries.
 */
package com.ralrivel.monkingmeapp.vo.playback

import android.net.Uri
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import com.ralrivel.monkingmeapp.vo.JWT

class EncryptedPlaybackSpec(
    playbackUri: Uri,
    val cipherSpec: CipherSpec
) : PlaybackSpec(playbackUri) {

    constructor(playbackUri: Uri, jwt: JWT) : this(
        playbackUri,
        CipherSpec(jwt)
    )

    data class CipherSpec(
        val key: String,
        val iv: String
    ) {

        // Each entry falls back to an empty-string default through getStringIfAvailable.
        constructor(jwt: JWT) : this(
            jwt.payload.getStringIfAvailable("fk", ""),
            jwt.payload.getStringIfAvailable("fiv", "")
        )
    }
}
