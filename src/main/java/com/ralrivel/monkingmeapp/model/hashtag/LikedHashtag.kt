/*
 * Pairs a liked hashtag's name with an integer position.
 */
package com.ralrivel.monkingmeapp.model.hashtag

data class LikedHashtag(
    val name: String,
    val position: Int
)
