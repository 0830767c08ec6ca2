/*
 * Shows a fixed number of album cells, six by default, each bound with no item.
 */
package com.ralrivel.monkingmeapp.listing.adapters.wrapping

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.listing.viewholders.wrapping.abstractions.BaseWrappingCellViewHolder
import com.ralrivel.monkingmeapp.listing.viewholders.wrapping.album.WrappingAlbumCellViewHolder

/**
 * Wrapping placeholders adapter
 */
class WrappingPlaceholdersAdapter(private val placeholdersNum: Int = 6) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count is a constructor value that never changes.
     */
    override fun getItemCount(): Int = placeholdersNum

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every position gets the album holder, whatever its view type.
        return WrappingAlbumCellViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseWrappingCellViewHolder<*>)?.bindTo(null)
    }
}
