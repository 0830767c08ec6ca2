/*
 * Names the kinds of sync requests for playlists, profiles and artist follows.
 */
package com.ralrivel.monkingmeapp.old.extra

enum class SyncRequestType{PLAYLIST_DATA, PLAYLIST_COVER, CREATE_PLAYLIST, FOLLOW_ARTIST, PROFILE_DATA, PROFILE_IMAGE, FOLLOW_PLAYLIST, UNFOLLOW_PLAYLIST}
