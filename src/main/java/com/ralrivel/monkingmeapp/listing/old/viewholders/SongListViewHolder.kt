/*
 * Binds one song row. When the view model delivers a SongEntity, onEntityUpdated stops the
 * skeleton and shows the title, authors, lock and cover. It also sets the sync icon from the song
 * type and wires the row, sync and more-options clicks. The row observes the PlaybackManager's
 * current item, so it recolors whenever the playing song changes. The PlaybackManager comes from
 * Koin, while the other dependencies come from Dagger through injectViewHolder. Rows are built
 * with create.
 */
package com.ralrivel.monkingmeapp.listing.old.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.common.enums.SongType
import com.ralrivel.monkingmeapp.di.dagger.AppComponent
import com.ralrivel.monkingmeapp.listing.old.adapters.support.ListItemDelegate
import com.ralrivel.monkingmeapp.listing.old.viewholders.support.BaseViewHolder
import com.ralrivel.monkingmeapp.listing.old.viewholders.support.PkViewHolder
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellSongListViewModel
import com.ralrivel.monkingmeapp.singletons.NetworkStatus
import fr.castorflex.android.circularprogressbar.CircularProgressBar
import org.koin.core.inject

class SongListViewHolder(itemView: View) :
    PkViewHolder<SongEntity, CellSongListViewModel>(itemView, CellSongListViewModel::class.java) {
    /**
     * This is resolved lazily from Koin on first use, not by the Dagger injection below.
     */
    private val playbackManager: PlaybackManager by inject()


    override fun injectViewHolder(appComponent: AppComponent?) {
        appComponent?.inject(this)
    }

    override fun onEntityUpdated(entity: SongEntity?,
                                 section: ScreenSection?,
                                 listItemDelegate: ListItemDelegate<SongEntity>?) {
        entity?.let { song ->
            itemView.findViewById<CustomSkeletonGroup>(R.id.placeHolderGroup).finishAnimationInstantly()

            itemView.findViewById<TextView>(R.id.tvSongTitle).text = song.name
            itemView.findViewById<TextView>(R.id.tvArtistName).text = song.getFormattedAuthors()
            // Explicit songs get a fixed symbol prepended to the author text set just above, so
            // the authors must be assigned first.
            if(song.isExplicit){
                itemView.findViewById<TextView>(R.id.tvArtistName).text = "\uD83C\uDD74 ${itemView.findViewById<TextView>(R.id.tvArtistName).text}"
            }

            itemView.findViewById<RelativeLayout>(R.id.icLock).visibility = if (song.isLocked()) View.VISIBLE else View.GONE

            GlideApp.with(itemView.context.applicationContext)
                    .load(song.coverImg)
                    .centerCrop()
                    .into(itemView.findViewById<ImageView>(R.id.ivCover))

            setStatusIcon(song)


            itemView.setOnClickListener { playSong(song, listItemDelegate) }

            itemView.findViewById<RelativeLayout>(R.id.btSync).setOnClickListener { onSyncButtonClicked(song) }

            itemView.findViewById<RelativeLayout>(R.id.btMoreOptions).setOnClickListener{ onMoreOptionsClicked(song) }

            bindPlayingStatus(song)
        }
    }

    private fun bindPlayingStatus(song: SongEntity) {
        // Holders are reused for other songs, and each earlier observer captured an older song.
        // They are removed before observing again; otherwise stale observers would recolor this
        // row for the wrong song.
        playbackManager.currentItem.removeObservers(this)
        playbackManager.currentItem.observe(this,  Observer {
            // A song whose id equals the playing item's media id shows both lines in blue_base.
            // Otherwise the title is black and the artist line is gray_lighten_30.
            itemView.findViewById<TextView>(R.id.tvSongTitle).setTextColor(ContextCompat.getColor(itemView.context, if(song.id == it.description.mediaId) R.color.blue_base else R.color.black))
            itemView.findViewById<TextView>(R.id.tvArtistName).setTextColor(ContextCompat.getColor(itemView.context, if(song.id == it.description.mediaId) R.color.blue_base else R.color.gray_lighten_30))
        })
    }

    private fun setStatusIcon(song: SongEntity) {
        GlideApp.with(itemView.context.applicationContext)
                .load(when (song.songType) {
                    SongType.SYNCHRONIZED -> R.drawable.ic_check
                    SongType.DOWNLOADING -> R.mipmap.cancel
                    else -> R.drawable.ic_download
                })
                .centerCrop()
                .into(itemView.findViewById<ImageView>(R.id.ivSyncIcon))

        // INVISIBLE rather than GONE keeps the progress bar's space in the layout while no
        // download is running.
        itemView.findViewById<CircularProgressBar>(R.id.downloadProgress).visibility = if(song.songType == SongType.DOWNLOADING) View.VISIBLE else View.INVISIBLE
    }

    private fun playSong(song: SongEntity, listItemDelegate: ListItemDelegate<SongEntity>?) {
        // Streaming and unsynchronized songs need a connection to play
        if ((song.songType == SongType.STREAMING || song.songType == SongType.UNSYNCHRONIZED) && !NetworkStatus.isInternetAvailable()) {
            Toast.makeText(itemView.context, itemView.context.getString(R.string.cantPlayThisSongWithoutInternet), Toast.LENGTH_LONG).show()
            return
        }

        // Playback itself is left to the delegate, which receives the row's adapter position. A
        // null delegate makes the click a no-op.
        listItemDelegate?.onItemClicked(adapterPosition, song, activity)
    }

    private fun onSyncButtonClicked(song: SongEntity) {
        // When the song offers no sync action, getSyncAction yields null and the tap does nothing.
        song.getSyncAction(activity)?.invoke()
    }

    private fun onMoreOptionsClicked(song: SongEntity) {
        // The options sheet is built and shown only while the holder has an activity.
        activity?.let { song.getMoreOptionsSheet(it).show(it) }
    }

    companion object {
        fun create(parent: ViewGroup, layoutId: Int): SongListViewHolder {
            return SongListViewHolder(BaseViewHolder.inflateView(parent, layoutId))
        }
    }
}
