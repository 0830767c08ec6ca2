/*
 * Binds one DeviceSong to a song row in a list and reacts to taps and playback changes. bindTo
 * fills the row, ends its skeleton animation and wires the row and more-options clicks. It then
 * observes the PlaybackManager's current item, using the holder itself as the lifecycle owner, to
 * colour the row. Row taps go to the ListItemDelegate along with the position and activity. The
 * more-options button shows the song's own options sheet.
 */
package com.ralrivel.monkingmeapp.listing.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.old.adapters.support.ListItemDelegate
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup
import com.ralrivel.monkingmeapp.vo.DeviceSong

import dev.sarquella.lifecyclecells.LifecycleViewHolder

import org.koin.core.KoinComponent
import org.koin.core.inject

class DeviceSongViewHolder(itemView: View) : LifecycleViewHolder(itemView), KoinComponent {

    /**
     * Resolved lazily through Koin on first access, so the first observe call is where injection
     * happens.
     */
    private val playbackManager: PlaybackManager by inject()

    companion object {
        fun create(parent: ViewGroup): DeviceSongViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.cell_list_song, parent, false)
            return DeviceSongViewHolder(view)
        }
    }

    /**
     * A null deviceSong binds nothing and resets nothing, so the row keeps whatever it already
     * showed.
     */
    fun bindTo(deviceSong: DeviceSong?, listItemDelegate: ListItemDelegate<DeviceSong>?) {
        if (deviceSong != null) {
            // Transform skeleton from Loading animation to normal view
            itemView.findViewById<CustomSkeletonGroup>(R.id.placeHolderGroup).finishAnimationInstantly()
            itemView.findViewById<TextView>(R.id.tvSongTitle).text = deviceSong.name
            itemView.findViewById<TextView>(R.id.tvArtistName).text = deviceSong.getFormattedAuthors()

            GlideApp.with(itemView.context.applicationContext)
                .load(deviceSong.coverImg).centerCrop().into(itemView.findViewById<ImageView>(R.id.ivCover))

            // Song rows from the device never show the sync indicator, so it is always hidden
            // here.
            itemView.findViewById<ImageView>(R.id.ivSyncIcon).visibility = View.GONE

            // The lambda captures this deviceSong, and setting a new listener on rebind replaces
            // the old one.
            itemView.setOnClickListener {
                playSong(deviceSong, listItemDelegate)
            }
            itemView.findViewById<RelativeLayout>(R.id.btMoreOptions).setOnClickListener {
                onMoreOptionsClicked(deviceSong)
            }

            // Runs last so the colouring uses the views that the text assignments above have just
            // filled.
            bindPlayingStatus(deviceSong)
        }

    }

    private fun bindPlayingStatus(song: DeviceSong) {
        // The observer fires with the current item and on each change; colours are recomputed from
        // the ids each time.
        this.playbackManager.currentItem.observe(this, object : Observer<PlaybackManager.Item> {
            override fun onChanged(item: PlaybackManager.Item) {
                // Example: if song.id equals item.description.mediaId, title and artist are both
                // blue_base; otherwise the title is black and the artist gray_lighten_30.
                itemView.findViewById<TextView>(R.id.tvSongTitle).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (song.id == item.description.mediaId) R.color.blue_base else R.color.black
                    )
                )

                itemView.findViewById<TextView>(R.id.tvArtistName).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (song.id != item.description.mediaId) R.color.gray_lighten_30 else R.color.blue_base
                    )
                )
            }
        })
    }

    /**
     * Without a delegate, a tap does nothing.
     */
    private fun playSong(song: DeviceSong, listItemDelegate: ListItemDelegate<DeviceSong>?) {
        if (listItemDelegate != null) {
            listItemDelegate.onItemClicked(
                adapterPosition,
                song,
                activity = itemView.context as? FragmentActivity
            )
        }
    }

    private fun onMoreOptionsClicked(song: DeviceSong) {
        (itemView.context as? FragmentActivity)?.let {
            song.getMoreOptionsSheet(it).show(context = it)
        }
    }
}
