/*
 * Lists trackable actions. EventManager lowercases a constant's name to form the event name it
 * sends. Info carries that final name with its merged params, and it is what each EventPlatform
 * receives for an event.
 */
package com.ralrivel.monkingmeapp.managers.event

enum class TrackEvent {
    SIGN_UP,
    SIGN_IN,
    ACCEPT_TERMS,
    TOKEN_EARN,
    TOKEN_SPEND,
    SONG_PLAY,
    SONG_DOWNLOAD,
    SONG_SAVE,
    SONG_ADD_PLAYLIST,
    SONG_ADD_QUEUE,
    SONG_SKIP,
    ARTIST_FOLLOW,
    ARTIST_PLAY,
    PLAYLIST_PLAY,
    PLAYLIST_FOLLOW,
    PLAYLIST_CREATE,
    SEARCH_INPUT,
    SONG_UNSYNC,
    SONG_UNLOCK,
    SONG_UNLOCK_INTENTION,
    HASHTAGS_NEXT,
    SEARCH_TOP_ARTIST,
    SEARCH_TOP_ARTIST_MORE,
    SEARCH_TOP_SONG,
    SEARCH_TOP_SONG_MORE,
    SEARCH_TOP_PLAYLIST,
    SEARCH_TOP_PLAYLIST_MORE,
    SEARCH_TOP_ALBUM,
    SEARCH_TOP_ALBUM_MORE,
    QUEUE_END;

    data class Info(
        val name: String,
        val params: Map<String, Any>
    ) : TrackItem
}
