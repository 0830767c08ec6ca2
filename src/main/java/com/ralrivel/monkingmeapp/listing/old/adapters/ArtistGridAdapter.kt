/*
 * Grid adapter for artist entities that chooses its cell layout from whether the layout manager
 * scrolls horizontally. UsernameEntityAdapter handles the rest, and the network-status flag and
 * section are passed through to it unchanged.
 */
package com.ralrivel.monkingmeapp.listing.old.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.old.adapters.support.UsernameEntityAdapter
import com.ralrivel.monkingmeapp.listing.old.viewholders.ArtistGridViewHolder
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellGridArtistViewModel

class ArtistGridAdapter(
    recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager,
    enableNetworkStatusLayout: Boolean = true,
    section: ScreenSection? = null
) : UsernameEntityAdapter<ArtistEntity, CellGridArtistViewModel, ArtistGridViewHolder>(
    recyclerView, layoutManager, enableNetworkStatusLayout, section
) {

    override fun getCellViewHolder(parent: ViewGroup, viewType: Int): ArtistGridViewHolder {
        // viewType is not used. A horizontal layout manager yields the horizontal cell, and every
        // other case, including vertical grids, yields the vertical cell.
        return ArtistGridViewHolder.create(
            parent,
            if (layoutManager.canScrollHorizontally())
                R.layout.cell_grid_artist_horizontal
            else
                R.layout.cell_grid_artist_vertical
        )
    }
}
