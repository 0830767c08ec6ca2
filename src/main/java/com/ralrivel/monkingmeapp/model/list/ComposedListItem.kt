/*
 * ComposedListItem places the String itemId at a position within list listId.
 */
package com.ralrivel.monkingmeapp.model.list

data class ComposedListItem(
    val listId:String,
    val itemId:String,
    val position:Int
)
