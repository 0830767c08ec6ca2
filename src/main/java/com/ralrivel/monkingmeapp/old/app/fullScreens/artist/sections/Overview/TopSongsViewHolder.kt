/*
 * Lists the artist's top songs in the overview, with a "See all" button and a way to start
 * playback from the first song. Construction injects the factory and takes the
 * FullscreenArtistViewModel shared across the activity. bind wires a SongListAdapter to
 * initialTopSongsList and sets the button's visibility from the count that EmptyListAlert reports.
 * The button opens AllSongs as a full-screen fragment only when the host is MainActivity.
 * startPlayingSongs taps the first row, so playback runs through that row's own click handling.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview

import android.view.View
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.ApplicationClass
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.old.adapters.SongListAdapter
import com.ralrivel.monkingmeapp.listing.old.adapters.support.EmptyListAlert
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenArtistViewModel

import javax.inject.Inject

class TopSongsViewHolder(itemView: View): BaseOverviewViewHolder(itemView) {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private var activity: FragmentActivity? = null
    private var viewModel:FullscreenArtistViewModel? = null

    init {
        activity = (itemView.context as? FragmentActivity)
        activity?.let {
            (it.application as? ApplicationClass) // inject with Dagger2
                    ?.appComponent?.inject(this)
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(FullscreenArtistViewModel::class.java)
        }
    }

    override fun bind() {
        // The adapter starts with five placeholders. The filled callback's count decides the
        // button: a count of 5 makes it VISIBLE, and a count of 4 makes it GONE.
        val adapter = SongListAdapter(itemView.findViewById<RecyclerView>(R.id.recyclerView), LinearLayoutManager(itemView.context), false)
                .initialPlaceholders(5)
                .alertOnEmptyList(
                        EmptyListAlert(
                                onFilledCallback = {
                                    // show "See all" button only if items > 4
                                    itemView.findViewById<LinearLayout>(R.id.btSeeAll).visibility = if (it > 4) View.VISIBLE else View.GONE
                                }
                        )
                )
        viewModel?.initialTopSongsList?.observeList(this, adapter)

        // Nested scrolling is off so the list scrolls with the surrounding overview.
        ViewCompat.setNestedScrollingEnabled(itemView.findViewById<RecyclerView>(R.id.recyclerView), false)

        // See all
        itemView.findViewById<LinearLayout>(R.id.btSeeAll).setOnClickListener {
            (activity as? MainActivity)?.newFullscreenFragment(AllSongs())
        }
    }

    /**
     * Does nothing when the adapter is missing (its count is then taken as 0) or empty.
     * findViewHolderForAdapterPosition returns null when position 0 is not laid out, so the click
     * is skipped in that case too.
     */
    fun startPlayingSongs() {
        (itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0).let { itemsCount ->
            if (itemsCount > 0) {
                itemView.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)
                        ?.itemView?.performClick()
            }
        }
    }
}
