/*
 * List adapter for playlist entities. It passes only the RecyclerView and layout manager to
 * PkEntityAdapter, so every other option keeps its base default.
 */
package com.ralrivel.monkingmeapp.listing.old.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.old.adapters.support.PkEntityAdapter
import com.ralrivel.monkingmeapp.listing.old.viewholders.PlaylistListViewHolder
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellPlaylistListViewModel

class PlaylistListAdapter(
    recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager
) : PkEntityAdapter<PlaylistEntity, CellPlaylistListViewModel, PlaylistListViewHolder>(
    recyclerView, layoutManager
) {

    override fun getCellViewHolder(parent: ViewGroup, viewType: Int): PlaylistListViewHolder {

        // One layout for every holder, and viewType is ignored.
        return PlaylistListViewHolder.create(
            parent, R.layout.cell_list_playlist
        )
    }
}
