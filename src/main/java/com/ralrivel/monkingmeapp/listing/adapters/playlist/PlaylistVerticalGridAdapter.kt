/*
 * Binds a paged list of PlaylistEntity items to PlaylistVerticalGridViewHolder cells, giving each
 * cell the item at its position, which may be null, together with the adapter's ScreenSection.
 */
package com.ralrivel.monkingmeapp.listing.adapters.playlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.listing.viewholders.playlist.PlaylistVerticalGridViewHolder
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity

/**
 * section defaults to null when none is given, and that same value reaches every bound cell.
 */
class PlaylistVerticalGridAdapter(private val section: ScreenSection? = null) : BasePagedListAdapter<PlaylistEntity>() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PlaylistVerticalGridViewHolder.create(parent)

    /**
     * Holders of any other type are skipped by the safe cast rather than failing.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PlaylistVerticalGridViewHolder)?.bindTo(getItemOrNull(position), section)
    }
}
