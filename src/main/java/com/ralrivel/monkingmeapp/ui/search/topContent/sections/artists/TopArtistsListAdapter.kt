/*
 * Creates a `TopArtistViewHolder` for every item and binds it to the artist at the position. A
 * null artist is drawn by the holder as a skeleton.
 */
package com.ralrivel.monkingmeapp.ui.search.topContent.sections.artists

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.model.old.ArtistEntity

class TopArtistsListAdapter : BasePagedListAdapter<ArtistEntity>() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TopArtistViewHolder.create(parent = parent)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? TopArtistViewHolder)?.bindTo(getItemOrNull(position))
    }

}
