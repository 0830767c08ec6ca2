/*
 * Paged adapter that builds TopAlbumViewHolder rows and gives each one its item, or null for a
 * position not yet loaded.
 */
package com.ralrivel.monkingmeapp.ui.search.topContent.sections.albums

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.model.old.AlbumEntity

class TopAlbumsListAdapter() : BasePagedListAdapter<AlbumEntity>() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TopAlbumViewHolder.create(parent)
    }

    /**
     * The safe cast skips any other holder type; a null item puts the row into its placeholder
     * state.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? TopAlbumViewHolder)?.bindTo(getItemOrNull(position))
    }
}
