/*
 * Receives a tapped row's position, its item and an optional activity.
 */
package com.ralrivel.monkingmeapp.listing.old.adapters.support

import android.app.Activity

interface ListItemDelegate<in ItemType> {

    fun onItemClicked(position: Int, item: ItemType, activity: Activity?)

}
