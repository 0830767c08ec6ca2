/*
 * Shows one playlist as a search result tile with its name and cover, or a skeleton placeholder
 * while the item is not loaded yet. The adapter calls bindTo for each position, passing null when
 * no playlist is there. A bound tile opens the playlist screen on tap and first records the
 * section and an event. Navigation, tracking and event logging come from Koin.
 */
package com.ralrivel.monkingmeapp.ui.search.topContent.sections.playlists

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
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup
import com.ralrivel.monkingmeapp.ui.playlist.PlaylistFragment
import dev.sarquella.lifecyclecells.LifecycleViewHolder
import org.koin.core.KoinComponent
import org.koin.core.inject

class TopPlaylistViewHolder(itemView: View): LifecycleViewHolder(itemView), KoinComponent {

    /**
     * Resolved from Koin lazily, on first use inside the click listener, so creating the holder
     * does not touch the container.
     */
    private val navManager: NavigationManager by inject()
    private val trackingManager: TrackingManager by inject()
    private val eventManager: EventManager by inject()

    companion object {
        fun create(parent: ViewGroup) = TopPlaylistViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_top_playlist, parent, false))
    }

    /**
     * A null item clears any name, cover or click listener left on a recycled holder, so the
     * skeleton placeholder animates until real data arrives.
     */
    fun bindTo(playlist: PlaylistEntity?) {
        playlist?.also {
            // The skeleton is stopped at once rather than faded, so a rebound holder shows the
            // real name and cover straight away.
            itemView.findViewById<CustomSkeletonGroup>(R.id.placeholder).finishAnimationInstantly()
            setContent(it)
            setListeners(it)
        } ?: run {
            itemView.findViewById<CustomSkeletonGroup>(R.id.placeholder).setShowSkeleton(true)
            itemView.findViewById<TextView>(R.id.tvName).text = null
            // Clearing the Glide target cancels any cover load still pending from the holder's
            // previous item, so an old image cannot land on the placeholder.
            GlideApp.with(itemView.context.applicationContext).clear(itemView.findViewById<ImageView>(R.id.ivCover))
            itemView.setOnClickListener(null)
        }
    }

    private fun setContent(playlist: PlaylistEntity){
        itemView.findViewById<TextView>(R.id.tvName).also {
            it.text = playlist.name
        }
        // Glide is tied to the application context, so the load is not cancelled by the hosting
        // fragment's lifecycle and lasts until the view is cleared or rebound.
        GlideApp.with(itemView.context.applicationContext)
            .load(playlist.cover_img)
            .centerCrop()
            .into(itemView.findViewById<ImageView>(R.id.ivCover))
    }

    private fun setListeners(playlist: PlaylistEntity){
        // Each bind replaces the listener, so the tap always uses the playlist bound last.
        itemView.setOnClickListener {
            // Uses the same ScreenSection, TOP_PLAYLISTS with 2, that TopPlaylistsFragment passes
            // to its grid adapter.
            trackingManager.setCurrentSection(ScreenSection(Section.TOP_PLAYLISTS, 2))
            eventManager.logEvent(TrackEvent.SEARCH_TOP_PLAYLIST)
            // The playlist screen is opened by pk only, so PlaylistFragment receives the key and
            // not the loaded entity.
            navManager.open(
                PlaylistFragment.newInstance(playlist.pk)
            )
        }
    }
}
