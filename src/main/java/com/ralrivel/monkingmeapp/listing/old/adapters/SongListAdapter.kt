/*
 * List adapter for songs that replaces the base click handling with a playback action. When a row
 * is tapped, the optional screen section is first set on the tracking manager. The whole loaded
 * list is then handed to the playback manager, starting at the tapped row. Both managers are
 * looked up through Koin on each click rather than held as fields.
 */
package com.ralrivel.monkingmeapp.listing.old.adapters

import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.old.adapters.support.ListItemDelegate
import com.ralrivel.monkingmeapp.listing.old.adapters.support.PkEntityAdapter
import com.ralrivel.monkingmeapp.listing.old.viewholders.SongListViewHolder
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.managers.tracking.TrackingManager
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellSongListViewModel

import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * section is not forwarded to the base constructor here. It is kept only for the click delegate
 * below.
 */
class SongListAdapter(
    recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager,
    enableNetworkStatusLayout: Boolean = true,
    val previousMergedItems: Int = 0,
    section: ScreenSection? = null
) : PkEntityAdapter<SongEntity, CellSongListViewModel, SongListViewHolder>(
    recyclerView, layoutManager, enableNetworkStatusLayout
), KoinComponent {

    override val listItemDelegate: ListItemDelegate<SongEntity> =
        object : ListItemDelegate<SongEntity> {
            override fun onItemClicked(
                position: Int,
                item: SongEntity,
                activity: Activity?
            ) {
                // A null section skips tracking. Setting the section before playback makes it
                // current when playback begins.
                section?.run {
                    get<TrackingManager>().setCurrentSection(this)
                }
                // Uses the snapshot of loaded items, or an empty list before any list exists, with
                // the tapped position as the start index. Tapping the third row passes position 2.
                get<PlaybackManager>().playPlaylist(
                    currentList?.snapshot() ?: emptyList(),
                    position
                )
            }
        }

    override fun getCellViewHolder(parent: ViewGroup, viewType: Int): SongListViewHolder {
        // Same layout for every row.
        return SongListViewHolder.create(parent, R.layout.cell_list_song)
    }
}
