/*
 * Shows the artist's playlists as a horizontal list inside the overview and hides itself when that
 * list loads empty. The constructor takes the activity-scoped FullscreenArtistViewModel. bind
 * connects its artistPlaylists to a new adapter, with this holder as the lifecycle owner.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.ApplicationClass
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.helper.classes.livedata.combined.Combine
import com.ralrivel.monkingmeapp.helper.extensions.livedata.observe
import com.ralrivel.monkingmeapp.listing.adapters.playlist.PlaylistHorizontalListAdapter
import com.ralrivel.monkingmeapp.listing.providers.helpers.ListState
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenArtistViewModel

import javax.inject.Inject

class ArtistPlaylistsViewHolder(itemView: View) : BaseOverviewViewHolder(itemView ) {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private var activity: FragmentActivity? = null
    private var viewModel: FullscreenArtistViewModel? = null

    init {
        activity = itemView.context as? FragmentActivity
        // Injection has to run before the factory is read on the next line. If the context is not
        // a FragmentActivity, viewModel stays null and bind does nothing.
        activity?.let {
            (it.application as? ApplicationClass)?.appComponent?.inject(this)
            viewModel = ViewModelProviders.of(it, viewModelFactory)[FullscreenArtistViewModel::class.java]
        }
    }

    override fun bind() {
        // The combined flag is true only for a SUCCEED state with size 0, which gives GONE. A
        // LOADING state with size 0 gives false, so the section stays VISIBLE.
        viewModel?.artistPlaylists?.let { list ->
            val adapter = PlaylistHorizontalListAdapter(false)
            itemView.findViewById<RecyclerView>(R.id.recyclerView).also { it.adapter = adapter }
            list.bindTo(adapter, this)
            // Hide the section once the list has loaded without any playlists
            Combine(list.listState, list.listSize()).combineLatest { (listState: ListState, size: Int) ->
                listState.status == ListState.Status.SUCCEED && size == 0 }.observe(this) { itemView.visibility = if (it) View.GONE else View.VISIBLE }
        }
    }
}
