package com.ralrivel.monkingmeapp.old.extra

/**
 * Fetch statuses of the different resources.
 */
enum class FetchStatus {
    /**
     * ordinal() follows declaration order; add new statuses at the end.
     */
    FETCHING, REFETCHING, FETCHED, NO_INTERNET, ERROR
}
