/*
 * Sorting strategies for lists; Default returns the given list unchanged, in its order.
 */
package com.ralrivel.monkingmeapp.listing.providers.helpers

abstract class SortPolicy<T> {
    abstract fun sort(unsorted: List<T>): List<T>

    // Keeps the original order
    class Default<T> : SortPolicy<T>() {
        override fun sort(unsorted: List<T>): List<T> {
            return unsorted
        }
    }
}
