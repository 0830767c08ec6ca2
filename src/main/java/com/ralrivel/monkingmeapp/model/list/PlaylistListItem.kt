/*
 * PlaylistListItem places the playlist with Int itemId at a position in list listId.
 */
package com.ralrivel.monkingmeapp.model.list

data class PlaylistListItem(
    val listId: String,
    val itemId: Int,
    val position: Int
)
