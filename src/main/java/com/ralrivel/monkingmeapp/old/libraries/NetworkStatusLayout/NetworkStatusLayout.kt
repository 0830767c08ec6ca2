/*
 * Wraps a content view in a RelativeLayout that can swap it for an inflated error panel with an
 * icon, texts and a retry button. The constructor inflates the subclass's layout and starts in
 * content mode. attachToView then moves the content view into this layout, in the spot the view
 * held before. The show methods hide the content, let the subclass fill the panel through
 * fillErrorLayout, then reveal the panel, and showContent reverses this.
 */
package com.ralrivel.monkingmeapp.old.libraries.NetworkStatusLayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.ralrivel.monkingmeapp.R

/**
 * Our own class to show the network status (offline, error or custom message) in place of a content view.
 */

/**
 * A subclass is needed. This class cannot be used directly. Use Vertical or Horizontal layout, or create a sublcass
 */
abstract class NetworkStatusLayout(context: Context, errorLayoutId: Int) : RelativeLayout(context) {

    private var contentView: View? = null
    private var errorView: View? = null
    private var retryListener: OnRetryListener? = null

    init {
        prepareErrorView(errorLayoutId)
        showContent()
    }

    private fun prepareErrorView(errorLayoutId: Int) {
        context.apply {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflating with this layout as parent but attachToRoot false gives the panel
            // RelativeLayout params, which the next step can cast and centre.
            errorView = inflater.inflate(errorLayoutId, this@NetworkStatusLayout, false)
            addView(errorView)
        }
        (errorView?.layoutParams as? LayoutParams)?.let {
            it.addRule(CENTER_IN_PARENT)
            errorView?.layoutParams = it
        }
    }

    /**
     * Takes the view's place in its parent at the same index and adopts its layout params, margins
     * included. The view then gets zero margins so they are not applied twice. If the view has no
     * parent, nothing is moved and contentView stays null.
     */
    public fun attachToView(view: View) {
        (view.layoutParams as? MarginLayoutParams)?.let {
            layoutParams = it
        }

        val parent = view.parent as? ViewGroup
        parent?.apply {
            val index = indexOfChild(view)
            removeView(view)
            addView(this@NetworkStatusLayout, index)
            // Index 0 puts the content beneath the error panel added in init, so the panel draws
            // on top of it.
            this@NetworkStatusLayout.addView(view, 0)
            contentView = view
            (view.layoutParams as? MarginLayoutParams)?.let {
                view.layoutParams = LayoutParams(it).apply { setMargins(0, 0, 0, 0) }
            }
        }
    }

    public fun setOnRetryListener(retryListener: OnRetryListener) {
        this.retryListener = retryListener
    }

    public fun showContent() {
        errorView?.visibility = View.INVISIBLE
        contentView?.visibility = View.VISIBLE
    }

    public fun showOffline() {
        showErrorLayout(
            R.drawable.ic_offline,
            context.getString(R.string.No_connection),
            context.getString(R.string.RALRIVEL_ERROR_NO_INTERNET)
        )
    }


    public fun showError(title: String, message: String) {
        showErrorLayout(
            R.drawable.ic_warning,
            title,
            message
        )
    }

    public fun showCustom(iconId: Int?,
                          title: String?,
                          message: String?,
                          buttonText: String?,
                          buttonAction: (() -> Unit)?) {
        showErrorLayout(
            iconId,
            title,
            message,
            buttonText,
            buttonAction
        )
    }


    /**
     * showOffline and showError rely on the defaults: a Try again button whose lambda reads
     * retryListener only when clicked, so a listener set later still works. showCustom passes its
     * own values, so a null buttonText there hides the button.
     */
    private fun showErrorLayout(icon: Int?,
                                title: String?,
                                message: String?,
                                buttonText: String? = context.getString(R.string.Try_again),
                                buttonAction: (() -> Unit)? = { retryListener?.onRetry() }) {
        contentView?.visibility = View.INVISIBLE
        fillErrorLayout(icon, title, message, buttonText, buttonAction)
        errorView?.visibility = View.VISIBLE
    }


    interface OnRetryListener {
        fun onRetry()
    }

    /**
     * Sublcasses fill the error view with the given icon, texts and retry button
     */
    protected abstract fun fillErrorLayout(icon: Int?,
                                           title: String?,
                                           message: String?,
                                           buttonText: String?,
                                           buttonAction: (() -> Unit)?)
}
