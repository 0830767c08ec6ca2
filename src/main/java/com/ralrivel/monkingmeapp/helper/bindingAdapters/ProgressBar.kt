/*
 * Data binding adapters that drive a ProgressBar with an ObjectAnimator on its "progress" property
 * and a linear interpolator. One moves from the current value to a target, the other runs from
 * zero to max and reports when it ends.
 */
@file:JvmName("ProgressBarKt")

package com.ralrivel.monkingmeapp.helper.bindingAdapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter

/** Moves the bar to [progress] over [duration] milliseconds. */
@BindingAdapter("animatedProgress", "animationDuration")
fun setAnimatedProgress(view: ProgressBar, progress: Int, duration: Long) {
    // Starting from the bar's current progress lets a rebind continue from where the bar stands,
    // e.g. 30 to 80 over 500 ms.
    ObjectAnimator.ofInt(view, "progress", view.progress, progress).apply {
        this.duration = duration
        interpolator = LinearInterpolator()
    }.start()
}

/** Fills the bar from empty to full in [durationInMillis], then calls [onCompleted]. */
@BindingAdapter("animatedCompletion", "onCompleted")
fun setAnimatedCompletion(view: ProgressBar, durationInMillis: Int, onCompleted: (() -> Unit)?) {
    // Reset first so the bar shows empty before the first frame.
    view.progress = 0
    ObjectAnimator.ofInt(view, "progress", 0, view.max).apply {
        duration = durationInMillis.toLong()
        interpolator = LinearInterpolator()
        addListener(object : AnimatorListenerAdapter() {
            // onAnimationEnd also runs after a cancel, so the callback fires then too.
            override fun onAnimationEnd(animation: Animator) {
                onCompleted?.invoke()
            }
        })
    }.start()
}
