/*
 * Fills the horizontal error layout with an icon, a message and an optional retry button; the
 * title argument is accepted but never shown.
 */
package com.ralrivel.monkingmeapp.old.libraries.NetworkStatusLayout

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.libraries.SquareImageView

class NetworkStatusHorizontalLayout(context: Context) : NetworkStatusLayout(context, R.layout.network_status_horizontal) {
    //Icon or img, Message, and a simple button to retry if the user wants to (button optional)

    override fun fillErrorLayout(icon: Int?,
                                 title: String?,
                                 message: String?,
                                 buttonText: String?,
                                 buttonAction: (() -> Unit)?) {

        // A null icon leaves whatever image the layout already holds, such as the one from a
        // previous call.
        icon?.let {
            findViewById<SquareImageView>(R.id.ivIcon).setImageResource(it)
        }

        findViewById<TextView>(R.id.tvMessage).text = message

        // Null or empty button text hides the button container as INVISIBLE, so it still keeps its
        // space in the layout.
        if (buttonText != null && buttonText != "") {
            findViewById<CardView>(R.id.btRetryContainer).visibility = View.VISIBLE
            findViewById<Button>(R.id.btRetry).apply {
                text = buttonText
            }
            // Each call replaces the click listener, so only the latest action runs.
            findViewById<Button>(R.id.btRetry).setOnClickListener {
                buttonAction?.invoke()
            }
        } else {
            findViewById<CardView>(R.id.btRetryContainer).visibility = View.INVISIBLE
        }

    }
}
