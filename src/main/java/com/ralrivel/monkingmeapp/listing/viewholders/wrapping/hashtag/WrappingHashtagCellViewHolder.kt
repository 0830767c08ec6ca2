/*
 * Shows one hashtag as a cell with its cover image and its name prefixed by a hash sign. A tap
 * records the current section for tracking and opens the hashtag screen fullscreen. onBound ends
 * the placeholder animation and sets the click listener; onPlaceholder starts the animation and
 * removes the listener.
 */
package com.ralrivel.monkingmeapp.listing.viewholders.wrapping.hashtag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.viewholders.wrapping.abstractions.BaseWrappingCellViewHolder
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.ui.hashtag.HashtagFragment
import kotlinx.android.synthetic.main.wrapping_hashtag_cell.view.*

class WrappingHashtagCellViewHolder(itemView: View) :
    BaseWrappingCellViewHolder<HashtagEntity>(itemView) {

    companion object {
        fun create(parent: ViewGroup): WrappingHashtagCellViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.wrapping_hashtag_cell, parent, false)
            return WrappingHashtagCellViewHolder(view)
        }
    }

    override fun onBound(model: HashtagEntity) {
        itemView.placeholderGroup.finishAnimationInstantly()

        // The username is shown as the tag, so "rock" becomes "#rock", while the unprefixed value
        // is what HashtagFragment receives.
        itemView.tvTitle.text = "#" + model.username
        GlideApp.with(itemView.context.applicationContext)
            .load(model.cover_img)
            .centerCrop()
            .into(itemView.ivCover)

        itemView.setOnClickListener {
            section?.let { trackingManager.setCurrentSection(it) }
            (itemView.context as? MainActivity)
                ?.newFullscreenFragment(HashtagFragment.newInstance(model.username))
        }
    }

    override fun onPlaceholder() {
        itemView.placeholderGroup.animate()
        // Without clearing, a recycled holder shown as a placeholder would still open the hashtag
        // of the model it was last bound to.
        itemView.setOnClickListener(null)
    }
}
