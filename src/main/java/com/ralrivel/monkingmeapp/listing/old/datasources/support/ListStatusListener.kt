/*
 * Single-method callback for list status changes, usable as a Kotlin lambda.
 */
package com.ralrivel.monkingmeapp.listing.old.datasources.support

import com.ralrivel.monkingmeapp.old.extra.ListStatus

fun interface ListStatusListener {
    fun onStatusChanged(listStatus: ListStatus)
}
