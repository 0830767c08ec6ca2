/*
 * List adapter for hashtag entities built on UsernameEntityAdapter, with one fixed cell layout.
 * Only the section is passed by name, so the base class keeps its own default for the
 * network-status layout.
 */
package com.ralrivel.monkingmeapp.listing.old.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.old.adapters.support.UsernameEntityAdapter
import com.ralrivel.monkingmeapp.listing.old.viewholders.HashtagListViewHolder
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellHashtagListViewModel

class HashtagListAdapter(
    recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager,
    section: ScreenSection? = null
) : UsernameEntityAdapter<HashtagEntity, CellHashtagListViewModel, HashtagListViewHolder>(
    recyclerView, layoutManager, section = section
) {

    override fun getCellViewHolder(parent: ViewGroup, viewType: Int): HashtagListViewHolder {

        // Every holder uses the same layout, whatever the viewType or scroll direction.
        return HashtagListViewHolder.create(parent, R.layout.cell_list_hashtag)
    }
}
