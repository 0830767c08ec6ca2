/*
 * A paged RecyclerView adapter that creates a TopPlaylistViewHolder for each row and binds it to
 * the playlist at that position, or to null.
 */
package com.ralrivel.monkingmeapp.ui.search.topContent.sections.playlists

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity

class TopPlaylistsListAdapter : BasePagedListAdapter<PlaylistEntity>(){
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TopPlaylistViewHolder.create(parent)
    }

    /**
     * Holders of other types are skipped, and a null from getItemOrNull puts the holder into its
     * skeleton state.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? TopPlaylistViewHolder)?.bindTo(getItemOrNull(position))
    }
}
