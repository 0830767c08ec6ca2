/*
 * Grid adapter for album entities that builds its cells from one of two layouts. It picks the
 * layout from the scroll direction of the layout manager it was given. Identity, binding and the
 * network-status and section options come from PkEntityAdapter.
 */
package com.ralrivel.monkingmeapp.listing.old.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.old.adapters.support.PkEntityAdapter
import com.ralrivel.monkingmeapp.listing.old.viewholders.AlbumGridViewHolder
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellAlbumGridViewModel

class AlbumGridAdapter(
    recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager,
    enableNetworkStatusLayout: Boolean = true,
    section: ScreenSection? = null
) : PkEntityAdapter<AlbumEntity, CellAlbumGridViewModel, AlbumGridViewHolder>(
    recyclerView, layoutManager, enableNetworkStatusLayout, section
) {

    override fun getCellViewHolder(parent: ViewGroup, viewType: Int): AlbumGridViewHolder {

        // Checked each time a holder is created, ignoring viewType. A horizontally scrolling
        // manager, such as a horizontal LinearLayoutManager, gets the horizontal layout, and any
        // other manager gets the vertical one.
        return AlbumGridViewHolder.create(
            parent,
            if (layoutManager.canScrollHorizontally())
                R.layout.cell_grid_album_horizontal
            else
                R.layout.cell_grid_album_vertical
        )
    }
}
