/*
 * Pairs a playlist pk with a position, and equality compares both values.
 */
package com.ralrivel.monkingmeapp.model.playlist

data class FollowedPlaylist(
        val pk: Int,
        val position: Int
)
