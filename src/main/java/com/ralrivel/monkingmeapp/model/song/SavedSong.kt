/*
 * Pairs a song pk with a position, and equality compares both values.
 */
package com.ralrivel.monkingmeapp.model.song

data class SavedSong(
        val pk: Int,
        val position: Int
)
