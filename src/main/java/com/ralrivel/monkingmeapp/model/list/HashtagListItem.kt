/*
 * HashtagListItem places the hashtag with String itemId at a position in list listId.
 */
package com.ralrivel.monkingmeapp.model.list

data class HashtagListItem constructor(
    val listId:String,
    val itemId:String,
    val position: Int
)
