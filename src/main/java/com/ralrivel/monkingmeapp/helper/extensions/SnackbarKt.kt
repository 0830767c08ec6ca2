/*
 * Chainable Snackbar styling. Each function changes the snackbar's view and returns the same
 * Snackbar so calls can be strung together.
 */
package com.ralrivel.monkingmeapp.helper.extensions

import android.os.Build
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.ralrivel.monkingmeapp.R

/**
 * Reaches the message TextView through the view's first child; if any cast or lookup fails, the
 * text is left unchanged.
 */
fun Snackbar.setTextColor(color: Int): Snackbar {
    this.view.let { snackBarView ->
        ((snackBarView as? ViewGroup)
            ?.getChildAt(0) as? SnackbarContentLayout)
            ?.findViewById<TextView>(R.id.snackbar_text)
            ?.run {
                // Below API 23 setTextAppearance needs a Context. The appearance is applied before
                // the colour so the style cannot override it.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    this@run.setTextAppearance(this@setTextColor.context, R.style.Text_Body2)
                } else {
                    this@run.setTextAppearance(R.style.Text_Body2)
                }
                setTextColor(color)
            }
    }

    return this
}

fun Snackbar.setBackgroundColor(color: Int): Snackbar {
    // setBackgroundColor replaces the view's whole background drawable with a plain colour.
    this.view.setBackgroundColor(color)
    return this
}
