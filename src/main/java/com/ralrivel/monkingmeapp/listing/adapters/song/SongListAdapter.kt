package com.ralrivel.monkingmeapp.listing.adapters.song

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.listing.old.adapters.support.ListItemDelegate
import com.ralrivel.monkingmeapp.listing.old.viewholders.SongListViewHolder
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.managers.tracking.TrackingManager
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Adapter for listing of songs
 */
class SongListAdapter(private val section: ScreenSection? = null) :
    BasePagedListAdapter<SongEntity>(), KoinComponent {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SongListViewHolder.create(parent, R.layout.cell_list_song)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SongListViewHolder)?.bindTo(getItemOrNull(position), null, listItemDelegate)
    }

    val listItemDelegate: ListItemDelegate<SongEntity> = object : ListItemDelegate<SongEntity> {
        override fun onItemClicked(position: Int, item: SongEntity, activity: Activity?) {
            // The tracking section is set before playback starts. With no section given, whatever
            // section was set before stays in place.
            section?.let { sec ->
                val tracking = get<TrackingManager>()
                tracking.setCurrentSection(sec)
            }

            val manager = get<PlaybackManager>()
            // Null entries in the snapshot are dropped before the list reaches playback, and the
            // position passed is shifted back by the null entries before the clicked one. With no
            // list submitted, an empty list is passed.
            val snapshot = currentList?.snapshot() ?: emptyList()
            val nullsBefore = snapshot.take(position).count { it == null }
            manager.playPlaylist(snapshot.filterNotNull(), position - nullsBefore)
        }
    }
}
