/*
 * Wraps a plain list-to-list function as a SortPolicy object whose sort calls it.
 */
@file:JvmName("SortPolicyKt")

package com.ralrivel.monkingmeapp.listing.providers.helpers

fun <T> sortPolicy(policy: (List<T>) -> List<T>): SortPolicy<T> =
    object : SortPolicy<T>() {
        override fun sort(unsorted: List<T>): List<T> {
            return policy(unsorted)
        }
    }
