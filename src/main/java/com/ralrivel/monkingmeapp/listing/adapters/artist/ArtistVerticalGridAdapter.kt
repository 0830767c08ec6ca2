/*
 * Shows paged artists as grid cells, supplying a single item view holder while the base adapter
 * handles footer and placeholder rows, with the optional section passed to every bind.
 */
package com.ralrivel.monkingmeapp.listing.adapters.artist

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.listing.viewholders.artist.ArtistVerticalGridViewHolder
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.ArtistEntity

/**
 * Artist Grid adapter
 */
class ArtistVerticalGridAdapter(private val section: ScreenSection? = null)
    : BasePagedListAdapter<ArtistEntity>() {

    // Base methods
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only non-footer rows arrive here; viewType is ignored since getItemTypeId keeps its
        // default id in this adapter.
        return ArtistVerticalGridViewHolder.create(parent)
    }

    /**
     * During the first load, placeholder positions can exceed the loaded list, so getItemOrNull
     * gives null and bindTo receives it.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ArtistVerticalGridViewHolder)?.bindTo(getItemOrNull(position), section)
    }
}
