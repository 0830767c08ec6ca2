/*
 * Shows a custom bottom bar whose content is one of two FeedbackSnackbarView layouts, picked by
 * Style. The content view is both the bar's child view and its ContentViewCallback, so the bar
 * drives its animation hooks. The setters here only pass text and clicks through to that content.
 * Instances come from make, which finds a parent and applies an optional duration.
 */
package com.ralrivel.monkingmeapp.ui.snackbar.feedback

import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.ralrivel.monkingmeapp.helper.extensions.findSuitableParent
import com.ralrivel.monkingmeapp.ui.snackbar.feedback.views.FeedbackHUDSnackbarView
import com.ralrivel.monkingmeapp.ui.snackbar.feedback.views.FeedbackNotificationSnackbarView
import com.ralrivel.monkingmeapp.ui.snackbar.feedback.views.FeedbackSnackbarView

class FeedbackSnackbar private constructor(
    parent: ViewGroup,
    private val content: FeedbackSnackbarView
) : BaseTransientBottomBar<FeedbackSnackbar>(parent, content.view, content) {

    enum class Style {
        NOTIFICATION {
            override fun make(parent: ViewGroup): FeedbackSnackbarView =
                FeedbackNotificationSnackbarView(parent)
        },
        HUD {
            override fun make(parent: ViewGroup): FeedbackSnackbarView =
                FeedbackHUDSnackbarView(parent)
        };

        abstract fun make(parent: ViewGroup): FeedbackSnackbarView
    }

    /**
     * Clears the bar's own background and padding so only the inflated content layout shows, flush
     * with the bar's edges.
     */
    init {
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        view.setPadding(0, 0, 0, 0)
    }

    /**
     * Resolves the resource with the bar's context, then uses the String overload, so both paths
     * end in the content view.
     */
    fun setTitle(@StringRes titleRes: Int) {
        setTitle(view.context.getString(titleRes))
    }

    fun setTitle(title: String) {
        content.setTitle(title)
    }

    fun setSubtitle(@StringRes subtitleRes: Int) {
        setSubtitle(view.context.getString(subtitleRes))
    }

    fun setSubtitle(subtitle: String) {
        content.setSubtitle(subtitle)
    }

    fun setOnClickListener(listener: () -> Unit) {
        content.setOnClickListener(listener)
    }

    companion object {
        fun make(
            view: View,
            style: Style = Style.NOTIFICATION,
            duration: Int? = null
        ): FeedbackSnackbar {
            // Throws when findSuitableParent returns null, because the bar cannot be created
            // without a parent to host it.
            val parent = view.findSuitableParent() ?: throw IllegalArgumentException(
                "No suitable parent found from the given view. Please provide a valid view."
            )

            val customView = style.make(parent)
            // A null duration keeps the default duration the bar already has.
            return FeedbackSnackbar(parent, customView).also { snackbar ->
                duration?.let { snackbar.duration = it }
            }
        }
    }
}
