/*
 * Enumerates entity kinds: song, album, artist, hashtag, playlist, plus DEFAULT.
 */
package com.ralrivel.monkingmeapp.common.enums

enum class EntityType {
    DEFAULT,
    SONG,
    ALBUM,
    ARTIST,
    HASHTAG,
    PLAYLIST
}
