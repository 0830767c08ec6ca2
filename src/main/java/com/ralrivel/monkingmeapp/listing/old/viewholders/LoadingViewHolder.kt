/*
 * Shows a list's status cell: a spinner while loading, or a tappable error layout once fetching
 * has failed. bindTo maps a ListStatus onto the two views, so exactly one of them is visible, and
 * create inflates the layout without attaching it.
 */
package com.ralrivel.monkingmeapp.listing.old.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.extra.ListStatus

import dev.sarquella.lifecyclecells.LifecycleViewHolder

import fr.castorflex.android.circularprogressbar.CircularProgressBar

class LoadingViewHolder(itemView: View): LifecycleViewHolder(itemView) {

    /**
     * Only these two statuses count as errors; every other ListStatus value shows the spinner
     * instead.
     */
    private val errorStatus = setOf(ListStatus.FETCH_ERROR, ListStatus.FETCH_NO_INTERNET)

    fun bindTo(listStatus: ListStatus, retryCallback: () -> Unit) {
        itemView.findViewById<RelativeLayout>(R.id.errorLayout).visibility = if (errorStatus.contains(listStatus)) View.VISIBLE else View.GONE
        itemView.findViewById<CircularProgressBar>(R.id.circularProgress).visibility = if (errorStatus.contains(listStatus)) View.GONE else View.VISIBLE
        // The click listener is reset on each bind, so only the latest retry callback runs.
        itemView.findViewById<RelativeLayout>(R.id.errorLayout).setOnClickListener { retryCallback() }
    }

    companion object {
        fun create(parent: ViewGroup, layoutId: Int): LoadingViewHolder {
            return LoadingViewHolder(inflateView(parent, layoutId))
        }

        /**
         * attachToRoot is false because the RecyclerView attaches item views itself; the parent
         * still supplies the layout params.
         */
        private fun inflateView(parent: ViewGroup, layoutId: Int): View {
            return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
    }
}
