/*
 * Shows one album row in the top-albums list, with a skeleton placeholder while the item is
 * loading. Once the album is present, it fills in the name, creator (with an explicit marker when
 * needed) and cover, and sets a click handler. A tap records the current screen section, logs an
 * event and opens the album full screen by its pk. The managers are injected through Koin when
 * first used.
 */
package com.ralrivel.monkingmeapp.ui.search.topContent.sections.albums

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.managers.tracking.TrackingManager
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.managers.tracking.section.Section
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenAlbum
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup

import dev.sarquella.lifecyclecells.LifecycleViewHolder

import org.koin.core.KoinComponent
import org.koin.core.inject

class TopAlbumViewHolder(itemView: View) : LifecycleViewHolder(itemView), KoinComponent {

    companion object {
        /**
         * Inflates the row with parent as the layout parent but does not attach it, because
         * RecyclerView attaches holder views itself.
         */
        fun create(parent: ViewGroup): TopAlbumViewHolder {
            val itemLayout = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_top_album, parent, false)
            return TopAlbumViewHolder(itemLayout)
        }
    }

    /**
     * Koin's inject is lazy, so each manager is resolved only when a click first uses it.
     */
    private val navManager by inject<NavigationManager>()
    private val trackingManager by inject<TrackingManager>()
    private val eventManager by inject<EventManager>()

    /**
     * A null album means the item has not loaded yet. The skeleton animates again, and any text,
     * cover or click listener left on a recycled holder is cleared.
     */
    fun bindTo(album: AlbumEntity?) {
        if (album != null) {
            // Stops the skeleton at once, so real content appears without waiting for the
            // animation to finish.
            itemView.findViewById<CustomSkeletonGroup>(R.id.placeholder).finishAnimationInstantly()

            setContent(album)
            setListeners(album)
        } else {
            itemView.findViewById<CustomSkeletonGroup>(R.id.placeholder).setShowSkeleton(true)
            itemView.findViewById<TextView>(R.id.tvName).text = null
            itemView.findViewById<TextView>(R.id.tvArtist).text = null
            // Cancels any pending cover load, so a late image from an earlier album cannot land on
            // this row.
            GlideApp.with(itemView.context.applicationContext).clear(itemView.findViewById<ImageView>(R.id.ivCover))
            itemView.setOnClickListener(null)
        }
    }

    private fun setContent(album: AlbumEntity) {
        itemView.findViewById<TextView>(R.id.tvName).text = album.name
        itemView.findViewById<TextView>(R.id.tvArtist).text = album.creator_name

        // Adds a prefix to the text already set, so it must run after the creator name is
        // assigned. For example, "Band" becomes "🅴 Band".
        if (album.isExplicit) {
            itemView.findViewById<TextView>(R.id.tvArtist).text = "🅴 ${itemView.findViewById<TextView>(R.id.tvArtist).text}"
        }

        // Loading through the application context ties the request to the app's lifecycle, not to
        // the screen's.
        GlideApp.with(itemView.context.applicationContext)
            .load(album.cover_image)
            .centerCrop()
            .into(itemView.findViewById<ImageView>(R.id.ivCover))
    }

    private fun setListeners(album: AlbumEntity) {
        itemView.setOnClickListener {
            // Uses the same section and value as the top-albums fragment's adapter, so tracking
            // agrees between the two.
            trackingManager.setCurrentSection(ScreenSection(Section.TOP_ALBUMS, 3))
            eventManager.logEvent(TrackEvent.SEARCH_TOP_ALBUM)
            // Captures album from this bind; a rebind replaces the listener, so a tap always opens
            // the album shown.
            navManager.open(FullscreenAlbum.newInstance(album.pk))
        }
    }

}
