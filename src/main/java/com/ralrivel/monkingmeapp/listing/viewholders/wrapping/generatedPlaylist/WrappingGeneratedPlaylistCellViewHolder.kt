/*
 * Shows one generated playlist as a horizontal cell. create inflates the layout. onBound ends the
 * placeholder animation, fills the title and cover from resource ids on the model, and attaches a
 * click that opens the model's detail fragment. onPlaceholder restarts the loading animation and
 * detaches that click, so one view switches between the two states.
 */
package com.ralrivel.monkingmeapp.listing.viewholders.wrapping.generatedPlaylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.common.enums.GeneratedPlaylist
import com.ralrivel.monkingmeapp.listing.viewholders.wrapping.abstractions.BaseWrappingCellViewHolder
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import kotlinx.android.synthetic.main.cell_generated_playlist_horizontal.view.*

class WrappingGeneratedPlaylistCellViewHolder(itemView: View) :
    BaseWrappingCellViewHolder<GeneratedPlaylist>(itemView) {

    companion object {
        fun create(parent: ViewGroup): WrappingGeneratedPlaylistCellViewHolder {
            val rootView = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_generated_playlist_horizontal, parent, false)
            return WrappingGeneratedPlaylistCellViewHolder(rootView)
        }
    }

    override fun onBound(model: GeneratedPlaylist) {
        // The loading animation is ended before the real title and cover are filled in.
        itemView.placeholderGroup.finishAnimationInstantly()

        itemView.tvTitle.text = itemView.context.getString(model.titleRes)
        GlideApp.with(itemView.context.applicationContext)
            .load(model.coverRes)
            .centerCrop()
            .into(itemView.ivCover)

        itemView.setOnClickListener {
            // Tracking is updated only when a section is set; the detail fragment opens either
            // way.
            section?.let { trackingManager.setCurrentSection(it) }
            (itemView.context as? MainActivity)?.newFullscreenFragment(model.getDetailFragment())
        }
    }

    override fun onPlaceholder() {
        itemView.placeholderGroup.animate()
        itemView.setOnClickListener(null)
    }
}
