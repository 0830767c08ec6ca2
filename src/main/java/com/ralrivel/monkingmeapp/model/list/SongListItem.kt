/*
 * SongListItem places the song with Int itemId at a position in list listId.
 */
package com.ralrivel.monkingmeapp.model.list

data class SongListItem (
    val listId: String,
    val itemId: Int ,
    val position:Int
)
