/*
 * Binding adapter that sets a SeekBar's change listener; null clears it.
 */
@file:JvmName("SeekBarKt")

package com.ralrivel.monkingmeapp.helper.bindingAdapters

import android.widget.SeekBar
import androidx.databinding.BindingAdapter

@BindingAdapter("onSeekChange")
fun setOnSeekChange(view: SeekBar, listener: SeekBar.OnSeekBarChangeListener?) {
    view.setOnSeekBarChangeListener(listener)
}
