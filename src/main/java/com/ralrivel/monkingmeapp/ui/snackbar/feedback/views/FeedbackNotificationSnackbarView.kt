/*
 * Inflates the notification feedback layout and shows the title in its single message field.
 * setSubtitle falls back to the base no-op, so subtitles are never shown in this style.
 */
package com.ralrivel.monkingmeapp.ui.snackbar.feedback.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrivel.monkingmeapp.R

import kotlinx.android.synthetic.main.snackbar_feedback_notification.view.*

class FeedbackNotificationSnackbarView(parent: ViewGroup) : FeedbackSnackbarView(parent) {

    override var view: View = LayoutInflater.from(parent.context)
        .inflate(R.layout.snackbar_feedback_notification, parent, false)

    override fun setTitle(title: String) {
        view.tvMessage.text = title
    }

    override fun animateContentIn(delay: Int, duration: Int) {
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }

}
