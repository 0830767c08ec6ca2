/*
 * Grid adapter for merchandise entities built on PkEntityAdapter. No section argument is given, so
 * the base default applies.
 */
package com.ralrivel.monkingmeapp.listing.old.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.old.adapters.support.PkEntityAdapter
import com.ralrivel.monkingmeapp.listing.old.viewholders.MerchaGridViewHolder
import com.ralrivel.monkingmeapp.model.old.MerchaEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellMerchaGridViewModel

class MerchaGridAdapter(
    recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager,
    enableNetworkStatusLayout: Boolean = true
) : PkEntityAdapter<MerchaEntity, CellMerchaGridViewModel, MerchaGridViewHolder>(
    recyclerView, layoutManager, enableNetworkStatusLayout
) {

    override fun getCellViewHolder(parent: ViewGroup, viewType: Int): MerchaGridViewHolder {

        // Always the vertical grid cell, even under a horizontally scrolling layout manager.
        return MerchaGridViewHolder.create(parent, R.layout.cell_grid_mercha_vertical)
    }
}
