/*
 * A fixed set of user property identifiers, with no values or behaviour attached.
 */
package com.ralrivel.monkingmeapp.managers.analytics.platforms

enum class UserProperty {
    SOURCE,
    BNN_DELETE_ADS,
    GUEST_USER,
    FOLLOWED_ARTISTS,
    FOLLOWED_PLAYLISTS,
    LIKED_HASHTAGS
}
