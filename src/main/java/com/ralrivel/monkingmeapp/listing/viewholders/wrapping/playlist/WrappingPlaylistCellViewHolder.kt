/*
 * Renders one playlist in a horizontal list: its name, a pluralised song count and a cover loaded
 * with Glide. A tap sets the tracking section and opens the playlist by its pk. The holder
 * alternates between onBound, which ends the placeholder animation and attaches the click, and
 * onPlaceholder, which restarts the animation and detaches it.
 */
package com.ralrivel.monkingmeapp.listing.viewholders.wrapping.playlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.viewholders.wrapping.abstractions.BaseWrappingCellViewHolder
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.ui.playlist.PlaylistFragment
import kotlinx.android.synthetic.main.cell_playlist_horizontal.view.*

class WrappingPlaylistCellViewHolder(itemView: View) :
    BaseWrappingCellViewHolder<PlaylistEntity>(itemView) {

    companion object {
        fun create(parent: ViewGroup): WrappingPlaylistCellViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_playlist_horizontal, parent, false)
            return WrappingPlaylistCellViewHolder(view)
        }
    }

    override fun onBound(model: PlaylistEntity) {
        itemView.placeholderGroup.finishAnimationInstantly()

        itemView.tvTitle.text = model.name

        // The count is passed twice: the first picks the locale's plural form, the second fills
        // the number into it, so 1 song and 12 songs get different wording.
        itemView.tvSubtitle.text = itemView.context.resources
            .getQuantityString(R.plurals.songs, model.songs.size, model.songs.size)

        // Glide is given the application context, so the load is not scoped to the activity's
        // lifecycle.
        GlideApp.with(itemView.context.applicationContext)
            .load(model.cover_img)
            .centerCrop()
            .into(itemView.ivCover)

        itemView.setOnClickListener {
            section?.let { trackingManager.setCurrentSection(it) }
            (itemView.context as? MainActivity)
                ?.newFullscreenFragment(PlaylistFragment.newInstance(model.pk))
        }
    }

    override fun onPlaceholder() {
        itemView.placeholderGroup.animate()
        // Clearing the listener keeps a placeholder from opening the playlist this holder was last
        // bound to.
        itemView.setOnClickListener(null)
    }
}
