/*
 * Binds a playlist entity into a grid cell. For a non-null entity, bindTo ends the skeleton
 * placeholder animation, fills the title, song count and cover, and sets a click listener. On
 * click, the listener reports the stored section to tracking if there is one, then opens the
 * playlist screen.
 */
package com.ralrivel.monkingmeapp.listing.viewholders.playlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.managers.tracking.TrackingManager
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup
import com.ralrivel.monkingmeapp.ui.playlist.PlaylistFragment

import dev.sarquella.lifecyclecells.LifecycleViewHolder

import org.koin.core.KoinComponent
import org.koin.core.inject

class PlaylistVerticalGridViewHolder(itemView: View) :
    LifecycleViewHolder(itemView), KoinComponent {
    /**
     * Holds the section from the latest bindTo; while it is null, clicks are not reported to
     * tracking.
     */
    private var section: ScreenSection? = null

    /**
     * Lazy: both are only read inside the click listener, which runs on the main
     * thread.
     */
    private val trackingManager: TrackingManager by inject()
    private val navManager: NavigationManager by inject()

    companion object {
        // Inflates with attachToRoot false because the RecyclerView attaches the item view itself.
        fun create(parent: ViewGroup) =
            PlaylistVerticalGridViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.viewholder_playlist_vertical_grid,
                    parent,
                    false
                )
            )
    }

    fun bindTo(
        playlist: PlaylistEntity?,
        section: ScreenSection? = null
    ) {
        // With a null playlist, none of the views, the placeholder or the click listener is
        // touched.
        playlist?.let {
            itemView.findViewById<CustomSkeletonGroup>(R.id.placeHolderGroup)
                .finishAnimationInstantly()
            setContent(it)
            setListeners(it)
        }
        // This runs after the listener is set, which still works because the listener reads this
        // field only when the item is clicked.
        this.section = section
    }

    private fun setContent(playlist: PlaylistEntity) {
        itemView.findViewById<AutoResizeTextView>(R.id.tvTitle)
            .setText(playlist.name)

        // The count is passed twice, once to pick the plural form and once as the format argument,
        // so a playlist of 3 songs selects the "other" form and shows 3.
        itemView.findViewById<TextView>(R.id.tvNumSongs).text =
            itemView.context.resources.getQuantityString(
                R.plurals.songs,
                playlist.songs.size,
                playlist.songs.size
            )

        GlideApp.with(itemView.context.applicationContext)
            .load(playlist.cover_img)
            .centerCrop()
            .into(itemView.findViewById<ImageView>(R.id.ivCover))
    }

    private fun setListeners(playlist: PlaylistEntity) {
        itemView.setOnClickListener {
            section?.let {
                trackingManager.setCurrentSection(it)
            }
            navManager.open(PlaylistFragment.newInstance(playlist.pk))
        }
    }
}
