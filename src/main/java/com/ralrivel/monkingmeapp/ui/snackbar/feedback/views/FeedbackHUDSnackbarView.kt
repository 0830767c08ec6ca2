/*
 * Inflates the HUD feedback layout, with the title and subtitle hidden until each is set, and
 * swaps a token marker in the title for an icon.
 */
package com.ralrivel.monkingmeapp.ui.snackbar.feedback.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.helper.extensions.replaceTextWithIcon

import kotlinx.android.synthetic.main.snackbar_feedback_hud.view.*

class FeedbackHUDSnackbarView(parent: ViewGroup) : FeedbackSnackbarView(parent) {

    // Not attached to the parent here, because the snackbar adds the view itself.
    override var view: View = LayoutInflater.from(parent.context)
        .inflate(R.layout.snackbar_feedback_hud, parent, false)

    init {
        with(view) {
            tvTitle.visibility = View.GONE
            tvSubtitle.visibility = View.GONE
        }
    }

    override fun setTitle(title: String) {
        view.tvTitle.visibility = View.VISIBLE
        view.tvTitle.text = title
        // Runs after the text is assigned, so the lookup for the <ic_token> key sees the new
        // title.
        view.tvTitle.replaceTextWithIcon(iconRes = R.drawable.ic_token, key = "<ic_token>")
    }

    override fun setSubtitle(subtitle: String) {
        view.tvSubtitle.visibility = View.VISIBLE
        view.tvSubtitle.text = subtitle
    }

    override fun animateContentIn(delay: Int, duration: Int) {
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }

}
