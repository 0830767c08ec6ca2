/*
 * Renders one song row in the search screen's top songs list and keeps it in step with app state
 * while bound. bindTo fills the text and cover, wires the click handlers, then starts three
 * observers with this holder as owner: sync type and lock status from SongRepo, and the current
 * playback item from PlaybackManager. A row tap records the tracking section and event, then hands
 * the song to the delegate stored by bindTo. The sync and options buttons act on the song itself.
 * All three taps do something only when the view's context is a FragmentActivity.
 */
package com.ralrivel.monkingmeapp.ui.search.topContent.sections.songs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.common.enums.SongType
import com.ralrivel.monkingmeapp.listing.old.adapters.support.ListItemDelegate
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.managers.tracking.TrackingManager
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.managers.tracking.section.Section
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.repo.SongRepo

import dev.sarquella.lifecyclecells.LifecycleViewHolder

import kotlinx.android.synthetic.main.viewholder_top_song.view.*

import org.koin.core.KoinComponent
import org.koin.core.inject

class TopSongViewHolder(itemView: View) : LifecycleViewHolder(itemView), KoinComponent {

    companion object {
        /**
         * The row is inflated unattached (false) because the RecyclerView attaches it itself.
         */
        fun create(parent: ViewGroup): TopSongViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.viewholder_top_song,
                    parent,
                    false
            )
            return TopSongViewHolder(itemView)
        }
    }

    //region properties

    // Services
    private val songRepo: SongRepo by inject()
    private val playbackManager: PlaybackManager by inject()
    private val trackingManager: TrackingManager by inject()
    private val eventManager: EventManager by inject()

    /**
     * Replaced on every bindTo call, even when the song is null, and read only at click time, so a
     * tap uses the delegate from the latest bind.
     */
    private var delegate: ListItemDelegate<SongEntity>? = null

    //endregion

    //region Public custom lifecycle

    fun bindTo(song: SongEntity?, delegate: ListItemDelegate<SongEntity>?) {
        // A null song leaves the previous content, listeners, observers and placeholder state as
        // they were; only the delegate changes.
        if (song != null) {
            itemView.placeholder.finishAnimationInstantly()
            setContent(song)
            setListeners(song)
            // These observers use this holder as lifecycle owner, so their updates follow the
            // holder's lifecycle rather than the fragment's.
            bindSyncStatus(song)
            bindLockStatus(song)
            bindPlayingStatus(song)
        }

        this.delegate = delegate
    }

    // endregion

    //region Setup

    private fun setContent(song: SongEntity) {
        itemView.tvName.text = song.name
        itemView.tvArtist.text = song.getFormattedAuthors()
        if (song.isExplicit) {
            // Prefixes the already formatted authors, so an artist text X becomes "🅴 X".
            itemView.tvArtist.text = "🅴 " + itemView.tvArtist.text
        }

        // The application context ties the image request to the application instead of the
        // activity.
        GlideApp.with(itemView.context.applicationContext)
                .load(song.coverImg)
                .centerCrop()
                .into(itemView.ivCover)
    }

    private fun bindSyncStatus(song: SongEntity) {
        // Each emission picks the sync icon: SYNCHRONIZED shows a check, DOWNLOADING shows a
        // cancel icon, and any other value, null included, shows the download icon.
        songRepo.getSongTypeObservable(song.pk).observe(this, Observer {
            // Update icon
            GlideApp
                    .with(itemView.context.applicationContext)
                    .load(
                            when (it) {
                                SongType.SYNCHRONIZED -> R.drawable.ic_check
                                SongType.DOWNLOADING -> R.mipmap.cancel
                                else -> R.drawable.ic_download
                            }
                    )
                    .centerCrop()
                    .into(itemView.ivSyncIcon)

            // Update progress bar
            itemView.downloadProgress.visibility = if (it == SongType.DOWNLOADING) View.VISIBLE else View.INVISIBLE
        })
    }

    private fun bindLockStatus(song: SongEntity) {
        songRepo.getLockStatusObservable(song.pk).observe(this, Observer<Boolean> {
            // GONE rather than INVISIBLE, so an unlocked song's row keeps no space for the icon.
            itemView.icLock.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    private fun bindPlayingStatus(song: SongEntity) {
        playbackManager.currentItem.observe(this, Observer<PlaybackManager.Item> {
            // The row turns blue while its song id equals the current item's media id; otherwise
            // the name is black and the artist a lighter gray.
            itemView.tvName.setTextColor(ContextCompat.getColor(itemView.context, if (song.id == it.description.mediaId) R.color.blue_base else R.color.black))
            itemView.tvArtist.setTextColor(ContextCompat.getColor(itemView.context, if (song.id == it.description.mediaId) R.color.blue_base else R.color.gray_lighten_30))
        })
    }

    // endregion

    // region Actions

    private fun setListeners(song: SongEntity) {
        // Sets the TOP_SONGS section at position 1 and logs the event before playback is
        // requested. This is the same section TopSongsFragment gives its adapter.
        itemView.setOnClickListener {
            // Update section in tracking manager
            trackingManager.setCurrentSection(
                    ScreenSection(
                            section = Section.TOP_SONGS,
                            position = 1
                    )
            )
            eventManager.logEvent(TrackEvent.SEARCH_TOP_SONG)

            playSong(song)
        }

        itemView.btSync.setOnClickListener {
            onSyncAction(song)
        }

        itemView.btMoreOptions.setOnClickListener {
            onMoreOptionsAction(song)
        }
    }

    /**
     * Passes adapterPosition as read at tap time, not at bind time. Does nothing when the context
     * is not a FragmentActivity or no delegate was bound.
     */
    private fun playSong(song: SongEntity) {
        (itemView.context as? FragmentActivity)?.let { activity ->
            delegate?.onItemClicked(adapterPosition, song, activity)
        }
    }

    /**
     * getSyncAction may return null, and then the tap does nothing.
     */
    private fun onSyncAction(song: SongEntity) {
        (itemView.context as? FragmentActivity)?.let { activity ->
            song.getSyncAction(activity)?.invoke()
        }
    }

    /**
     * Builds a new options sheet on every tap and shows it on the hosting activity.
     */
    private fun onMoreOptionsAction(song: SongEntity) {
        (itemView.context as? FragmentActivity)?.let { activity ->
            song.getMoreOptionsSheet(activity).show(activity)
        }
    }

    //endregion
}
