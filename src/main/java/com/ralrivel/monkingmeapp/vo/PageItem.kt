/*
 * Pairs a fragment with the title it is shown under.
 */
package com.ralrivel.monkingmeapp.vo

import androidx.fragment.app.Fragment

data class PageItem(
    val fragment: Fragment,
    val title: String
)
