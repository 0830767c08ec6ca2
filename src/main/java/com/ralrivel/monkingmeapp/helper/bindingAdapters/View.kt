@file:JvmName("ViewKt")

package com.ralrivel.monkingmeapp.helper.bindingAdapters

import android.view.View
import androidx.databinding.BindingAdapter

/** Shown when [condition] holds, else gone. */
@BindingAdapter("goneUnless")
fun goneUnless(view: View, condition: Boolean) {
    view.visibility = if (condition) View.VISIBLE else View.GONE
}

/** Shown when [condition] holds, else invisible (keeping its room). */
@BindingAdapter("invisibleUnless")
fun invisibleUnless(view: View, condition: Boolean) {
    view.visibility = if (condition) View.VISIBLE else View.INVISIBLE
}

/** Gone when [condition] holds, else shown. */
@BindingAdapter("visibleUnless")
fun visibleUnless(view: View, condition: Boolean) {
    view.visibility = if (condition) View.GONE else View.VISIBLE
}

/** Enabled or not; a disabled view is dimmed so the two states look apart. */
@BindingAdapter("enabled")
fun setSubstringColor(view: View, enabled: Boolean) {
    view.isEnabled = enabled
    view.alpha = if (enabled) 1f else 0.5f
}
