/*
 * Pairs a followed artist's username with an integer position.
 */
package com.ralrivel.monkingmeapp.model.artist

data class FollowedArtist(
    val username: String,
    val position: Int
)
