/*
 * Adapts a paged list of songs into rows built by TopSongViewHolder, and turns a tap on any row
 * into playback of the whole loaded list starting at that row.
 */
package com.ralrivel.monkingmeapp.ui.search.topContent.sections.songs

import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.listing.old.adapters.support.ListItemDelegate
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.model.old.song.SongEntity

import org.koin.core.KoinComponent
import org.koin.core.inject

class TopSongsListAdapter : BasePagedListAdapter<SongEntity>(), KoinComponent {

    private val playbackManager by inject<PlaybackManager>()

    /**
     * Shared by every bound row. A click snapshots the current paged list and hands it, with the
     * tapped position, to PlaybackManager. Nothing happens while no list is loaded.
     */
    private val delegate = object : ListItemDelegate<SongEntity> {

        override fun onItemClicked(position: Int, item: SongEntity, activity: Activity?) {
            currentList?.snapshot()?.let { currentList ->
                playbackManager.playPlaylist(currentList, position)
            }
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TopSongViewHolder.create(parent)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? TopSongViewHolder)?.bindTo(getItemOrNull(position), delegate)
    }
}
