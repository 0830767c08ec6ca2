/*
 * PersistentList is a fetchable list keyed by listId, and its lastTimeFetched, set at
 * construction, is left out of equals.
 */
package com.ralrivel.monkingmeapp.model.list

import com.ralrivel.monkingmeapp.model.helper.Fetchable

data class PersistentList(
    val listId:String
) : Fetchable {
    override var lastTimeFetched: Long = System.currentTimeMillis()
}
