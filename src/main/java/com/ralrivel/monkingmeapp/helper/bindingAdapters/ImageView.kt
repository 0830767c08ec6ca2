@file:JvmName("ImageViewKt")

package com.ralrivel.monkingmeapp.helper.bindingAdapters

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/** Loads the image at [url] (nothing is loaded, and the view is cleared, when it is null). */
@BindingAdapter("image")
fun setImage(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        view.setImageDrawable(null)
        return
    }
    Glide.with(view).load(url).centerCrop().into(view)
}
