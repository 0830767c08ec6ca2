/*
 * Shows paged albums as grid cells, supplying a single item view holder while the base adapter
 * handles footer and placeholder rows.
 */
package com.ralrivel.monkingmeapp.listing.adapters.album

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.listing.viewholders.album.AlbumVerticalGridViewHolder
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.AlbumEntity

/**
 * Album Grid adapter
 */
class AlbumVerticalGridAdapter(private val section: ScreenSection? = null): BasePagedListAdapter<AlbumEntity>() {

    // Base methods
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Footer rows never reach here, and viewType is not checked because getItemTypeId is not
        // overridden, so every item row uses this holder.
        return AlbumVerticalGridViewHolder.create(parent)
    }

    /**
     * Unloaded or placeholder positions yield a null item that is passed on to bindTo; a holder of
     * any other type is skipped.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AlbumVerticalGridViewHolder)?.bindTo(getItemOrNull(position), section)
    }
}
