/*
 * Names the SharedPreferences files the app stores its data in.
 */
package com.ralrivel.monkingmeapp.managers.sharedPreferences

enum class Preference {
    DOWNLOADED_SONGS_KEYS,
    DOWNLOADED_SONGS_EXPIRATION,
    PLAYBACK_ACTIVITY_CACHE,
    OFFERWALL_FIRST_OPEN
}
