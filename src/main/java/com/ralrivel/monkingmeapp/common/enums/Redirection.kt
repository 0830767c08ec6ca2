/*
 * Groups the enums that describe a navigation target (page, sub-page and tab), together with the
 * action to take and the kind of linked content.
 */
package com.ralrivel.monkingmeapp.common.enums

class Redirection {
    enum class Page {
        FOR_YOU,
        PROFILE,
        EXPLORE,
        COLLECTION,
        BANANAS,
        PLAYER
    }

    enum class SubPage {
        HASHTAG,
        PLAYLIST,
        ALBUM,
        ARTIST,
        ARTISTS,
        PLAYLISTS,
        MERCHA,
        SONG,
        LIST_OF_SONGS
    }

    enum class Tab {
        BIO,
        MUSIC,
        MERCHA,
        SAVED_SONGS,
        OFFLINE_SONGS
    }

    enum class Action {
        ROUTE,
        DOWNLOAD_SONG,
        SYNC_SONG
    }

    enum class LinkType {
        SONG,
        ARTIST,
        PLAYLIST,
        ALBUM,
        HASHTAG
    }
}
