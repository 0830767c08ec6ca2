/*
 * Shows the artist's songs as a full-screen titled list. The fragment takes
 * FullscreenArtistViewModel from its activity, so it shares that instance with the other artist
 * sections that ask the same activity for it. onCreate must assign that instance before
 * onActivityCreated builds the list. The list starts with placeholder rows and is then filled by
 * observing topSongsList.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.listing.old.adapters.SongListAdapter
import com.ralrivel.monkingmeapp.old.libraries.CollapsingToolbarLayoutWithCustomFont
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenArtistViewModel

import javax.inject.Inject

class AllSongs : Fragment(), Injectable {

    /**
     * Must be injected before onCreate runs, because onCreate reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: FullscreenArtistViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.base_titled_list_fullscreen, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // This is only assigned while an activity is attached, and onActivityCreated reads the
            // field, so it depends on this assignment.
            viewModel = ViewModelProviders.of(it, viewModelFactory)[FullscreenArtistViewModel::class.java]
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<View>(R.id.header)
            .findViewById<CollapsingToolbarLayoutWithCustomFont>(R.id.titleLayout).let { it.title = getString(R.string.Songs) }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Fifteen placeholder rows are requested before any data arrives. If topSongsList is null,
        // no observer is attached.
        val adapter = SongListAdapter(recyclerView, LinearLayoutManager(context)).initialPlaceholders(15)
        viewModel.topSongsList?.observeList(this, adapter)
    }
}
