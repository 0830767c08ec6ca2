/*
 * Binds a paged list of PlaylistEntity items to PlaylistHorizontalCellViewHolder cells, giving
 * each cell the item at its position, which may be null, together with the adapter-wide
 * showSongsCount flag.
 */
package com.ralrivel.monkingmeapp.listing.adapters.playlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.listing.viewholders.PlaylistHorizontalCellViewHolder
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity

/**
 * showSongsCount is set once at construction and passed unchanged on every bind, so all cells of
 * one adapter are bound with the same flag.
 */
class PlaylistHorizontalListAdapter(private val showSongsCount: Boolean) :
    BasePagedListAdapter<PlaylistEntity>() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PlaylistHorizontalCellViewHolder.create(parent)

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PlaylistHorizontalCellViewHolder)?.bindTo(getItemOrNull(position), showSongsCount)
    }

}
