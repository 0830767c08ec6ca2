/*
 * Shows one artist in a search list row, with a skeleton placeholder while its data is missing.
 * `bindTo` picks one of two paths. With an artist, it stops the skeleton, sets the name, loads the
 * cover with Glide and installs a click listener. Without one, it resets every one of those. A tap
 * sets the tracking section, logs an event and opens the fullscreen artist screen by username. The
 * three services come from Koin injection, and `create` is the only builder shown.
 */
package com.ralrivel.monkingmeapp.ui.search.topContent.sections.artists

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
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.FullscreenArtist
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup
import dev.sarquella.lifecyclecells.LifecycleViewHolder
import org.koin.core.KoinComponent
import org.koin.core.inject

class TopArtistViewHolder(itemView: View) : LifecycleViewHolder(itemView), KoinComponent {

    // Services

    private val navManager: NavigationManager by inject()
    private val trackingManager: TrackingManager by inject()
    private val eventManager: EventManager by inject()

    /**
     * A null artist is a position whose data has not loaded yet, so the skeleton animates and any
     * name, cover or click listener left on a recycled holder is cleared.
     */
    fun bindTo(artist: ArtistEntity?) {
        artist?.let {
            // The skeleton is stopped before the content is written, so a recycled holder that
            // showed placeholder state switches straight to real data.
            itemView.findViewById<CustomSkeletonGroup>(R.id.placeholder).finishAnimationInstantly()
            setContent(it)
            setListeners(it)
        } ?: run {
            itemView.findViewById<CustomSkeletonGroup>(R.id.placeholder).setShowSkeleton(true)
            itemView.findViewById<TextView>(R.id.tvName).text = null
            // Clearing the request cancels any load still in flight for a previous artist, so a
            // late image cannot land on this placeholder row.
            GlideApp.with(itemView.context.applicationContext).clear(itemView.findViewById<ImageView>(R.id.ivCover))
            // Without this, tapping a placeholder would open whichever artist the recycled holder
            // last showed.
            itemView.setOnClickListener(null)
        }
    }

    private fun setContent(artist: ArtistEntity) {
        itemView.findViewById<TextView>(R.id.tvName).text = artist.name
        // Glide is bound to the application context, so the load follows the application lifecycle
        // rather than an activity or fragment.
        GlideApp.with(itemView.context.applicationContext)
            .load(artist.profImgUrl)
            .centerCrop()
            .into(itemView.findViewById<ImageView>(R.id.ivCover))
    }

    private fun setListeners(artist: ArtistEntity) {
        itemView.setOnClickListener {
            // The section is set first, so any later call in this listener that reads it sees
            // TOP_ARTISTS with index 0.
            trackingManager.setCurrentSection(ScreenSection(Section.TOP_ARTISTS, 0))
            eventManager.logEvent(TrackEvent.SEARCH_TOP_ARTIST)
            // Only the username captured at bind time is passed, so the fullscreen screen gets no
            // other entity fields from here.
            navManager.open(FullscreenArtist.newInstance(artist.username))
        }
    }

    // ViewHolder Builder

    companion object {
        /**
         * The view is inflated with `attachToRoot` false because RecyclerView attaches holders
         * itself; `parent` is still passed so its layout params apply.
         */
        fun create(parent: ViewGroup) = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.viewholder_top_artist, parent, false)
            .let { TopArtistViewHolder(it) }
    }

}
