/*
 * Holds a list's loading, success or error status plus an optional message.
 */
package com.ralrivel.monkingmeapp.listing.providers.helpers

class ListState(val status: Status = Status.IDLE, val message: String? = null) {

    enum class Status {
        IDLE, LOAD_FIRST, LOAD_REFETCH, LOAD_PAGE, SUCCEED, ERROR_FIRST, ERROR_REFETCH, ERROR_PAGE
    }
}
