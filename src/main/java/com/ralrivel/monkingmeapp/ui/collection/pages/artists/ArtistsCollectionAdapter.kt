/*
 * Lists followed artists in a paged list that begins with one header row. Position 0 reports view
 * type 1, which builds the header holder. Every other type builds an artist row, bound to the item
 * one index earlier.
 */
package com.ralrivel.monkingmeapp.ui.collection.pages.artists

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.ui.collection.pages.artists.viewHolder.header.ArtistsCollectionHeaderViewHolder
import com.ralrivel.monkingmeapp.ui.collection.pages.artists.viewHolder.item.ArtistsCollectionItemViewHolder

// Position 0 holds the header, so list items are shifted by one.
class ArtistsCollectionAdapter : BasePagedListAdapter<ArtistEntity>() {

    override fun getItemTypeId(position: Int): Int {
        // Other positions use the base class type. If that type were ever 1, the row would get a
        // header holder instead.
        return when (position) {
            0 -> 1
            else -> super.getItemTypeId(position)
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> ArtistsCollectionHeaderViewHolder.create(parent)
            else -> ArtistsCollectionItemViewHolder.create(parent)
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ArtistsCollectionHeaderViewHolder) {
            holder.bind()
        } else if (holder is ArtistsCollectionItemViewHolder) {
            // Position 3 binds item 2. getItemOrNull lets a row be bound even when no item is
            // available there.
            holder.bindTo(getItemOrNull(position - 1))
        }
    }

    /**
     * Ten artists give eleven rows, and an empty list still shows the header alone.
     */
    override fun getTotalItemCount(): Int = super.getTotalItemCount() + 1
}
