/*
 * Hosts the artist overview sections in a vertical list and lets callers start top-song playback.
 * The adapter is only created in onActivityCreated when a context is present, and
 * startPlayingTopSongs forwards to it.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track

@Track.Skip
class ArtistOverview : Fragment() {

    private var adapter: ArtistOverViewAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.artist_overview, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a context, neither a layout manager nor an adapter is set, and adapter stays
        // null.
        context?.let { context ->
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
            adapter = ArtistOverViewAdapter()
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }
    }

    /**
     * Returns null and does nothing while the adapter has not been created yet.
     */
    fun startPlayingTopSongs() = adapter?.startPlayingTopSongs()
}
