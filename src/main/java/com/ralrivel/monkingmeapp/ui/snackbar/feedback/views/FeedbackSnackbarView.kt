/*
 * Base for snackbar content: subclasses supply the inflated view and choose which texts to show,
 * and as a ContentViewCallback they receive the bar's animation calls.
 */
package com.ralrivel.monkingmeapp.ui.snackbar.feedback.views

import android.view.View
import android.view.ViewGroup

import com.google.android.material.snackbar.ContentViewCallback

abstract class FeedbackSnackbarView(protected val parent: ViewGroup) : ContentViewCallback {

    fun setOnClickListener(listener: () -> Unit) {
        view.setOnClickListener { listener.invoke() }
    }

    abstract var view: View

    open fun setTitle(title: String) {

    }

    open fun setSubtitle(subtitle: String) {

    }

}
