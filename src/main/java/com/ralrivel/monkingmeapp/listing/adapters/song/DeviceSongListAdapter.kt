/*
 * Shows device songs from a paged list, one DeviceSongViewHolder per cell, each bound to its item
 * and one shared click delegate. A click hands the whole current snapshot to PlaybackManager,
 * starting at the clicked position.
 */
package com.ralrivel.monkingmeapp.listing.adapters.song

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.listing.old.adapters.support.ListItemDelegate
import com.ralrivel.monkingmeapp.listing.viewholders.DeviceSongViewHolder
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.vo.DeviceSong
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Adapter for device song list
 */
class DeviceSongListAdapter : BasePagedListAdapter<DeviceSong>(), KoinComponent {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeviceSongViewHolder.create(parent)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? DeviceSongViewHolder)?.bindTo(getItemOrNull(position), listItemDelegate)
    }

    /**
     * Every bound holder shares this single delegate. It reads currentList only when an item is
     * clicked, so playback gets whatever list is submitted at that moment.
     */
    val listItemDelegate: ListItemDelegate<DeviceSong> = object :
        ListItemDelegate<DeviceSong> {
        override fun onItemClicked(position: Int, item: DeviceSong, activity: Activity?) {
            // Koin resolves the manager on each click, not when the adapter is built.
            val manager = get<PlaybackManager>()
            manager.playPlaylist(
                currentList?.snapshot() ?: emptyList(), position
            )
        }
    }
}
