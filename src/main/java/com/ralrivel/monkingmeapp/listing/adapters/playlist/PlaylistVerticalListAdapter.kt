/*
 * Lists PlaylistEntity pages with PlaylistListViewHolder rows inflated from the cell_list_playlist
 * layout. Each row is bound to the item at its position, which may be null.
 */
package com.ralrivel.monkingmeapp.listing.adapters.playlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.listing.old.viewholders.PlaylistListViewHolder
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity

class PlaylistVerticalListAdapter : BasePagedListAdapter<PlaylistEntity>() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PlaylistListViewHolder.create(parent, R.layout.cell_list_playlist)

    /**
     * Only the item is supplied, and the two further bindTo arguments are always null from this
     * adapter.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PlaylistListViewHolder)?.bindTo(getItemOrNull(position), null, null)
    }
}
