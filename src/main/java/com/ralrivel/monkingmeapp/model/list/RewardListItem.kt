/*
 * RewardListItem places the reward with Int itemId at a position in list listId.
 */
package com.ralrivel.monkingmeapp.model.list

data class RewardListItem(
    val listId: String,
    val itemId: Int,
    val position: Int
)
