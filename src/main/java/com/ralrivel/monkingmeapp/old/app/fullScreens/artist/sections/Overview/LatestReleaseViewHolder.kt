/*
 * Shows the artist's latest release as a song list inside the overview. init injects the factory
 * and takes the FullscreenArtistViewModel shared across the activity. bind builds a
 * SongListAdapter over the row's RecyclerView and gives it to the view model's latestRelease
 * through observeList, with this holder as owner.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview

import android.view.View

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.ApplicationClass
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.old.adapters.SongListAdapter
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenArtistViewModel

import javax.inject.Inject

class LatestReleaseViewHolder(itemView: View): BaseOverviewViewHolder(itemView) {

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
        // A new adapter with one initial placeholder is created on every bind.
        val adapter = SongListAdapter(itemView.findViewById<RecyclerView>(R.id.recyclerView), LinearLayoutManager(itemView.context), false).initialPlaceholders(1)
        viewModel?.latestRelease?.observeList(this, adapter)

        // Turning off nested scrolling keeps the inner list from scrolling on its own inside the
        // enclosing overview.
        ViewCompat.setNestedScrollingEnabled(itemView.findViewById<RecyclerView>(R.id.recyclerView), false)
    }
}
