/*
 * Fixed set of section kinds whose lowercased names become ScreenSection names.
 */
package com.ralrivel.monkingmeapp.managers.tracking.section

enum class Section {
    TOP_ARTISTS,
    TOP_ALBUMS,
    TOP_PLAYLISTS,
    TOP_SONGS,
    RESULT_ARTISTS,
    RESULT_ALBUMS,
    RESULT_HASHTAGS,
    RESULT_SONGS
}
