/*
 * Loading states for paged lists, split into initial, page and refetch phases.
 */
package com.ralrivel.monkingmeapp.old.extra

enum class ListStatus{FETCHING_INITIAL, FETCHING_PAGE, FETCHED, REFETCHING, REFETCHED, INITIAL_ERROR, FETCH_ERROR, REFETCH_ERROR, INITIAL_NO_INTERNET, FETCH_NO_INTERNET, REFETCH_NO_INTERNET}
