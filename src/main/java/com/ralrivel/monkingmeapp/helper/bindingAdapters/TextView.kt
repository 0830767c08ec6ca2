@file:JvmName("TextViewKt")

package com.ralrivel.monkingmeapp.helper.bindingAdapters

import android.text.TextUtils
import android.widget.TextView
import androidx.annotation.PluralsRes
import androidx.databinding.BindingAdapter

/** A one-line text that scrolls by itself when it does not fit. */
@BindingAdapter("autoStartMarquee")
fun setAutoStartMarquee(view: TextView, autoStart: Boolean) {
    view.setSingleLine(true)
    view.ellipsize = if (autoStart) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
    view.marqueeRepeatLimit = -1
    view.isSelected = autoStart
}

/** The quantity string [plural] for [count], with the count as its argument. */
@BindingAdapter("plural", "count")
fun setPlural(view: TextView, @PluralsRes plural: Int, count: Int) {
    view.text = view.resources.getQuantityString(plural, count, count)
}
