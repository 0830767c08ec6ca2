/*
 * QuestListItem places the quest with Int itemId at a position in list listId.
 */
package com.ralrivel.monkingmeapp.model.list

data class QuestListItem constructor(
    val listId:String,
    val itemId:Int,
    val position:Int
)
