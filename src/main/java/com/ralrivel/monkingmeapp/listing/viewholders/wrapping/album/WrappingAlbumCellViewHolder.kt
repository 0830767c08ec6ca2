/*
 * Shows one album in a wrapping list cell, built by create and filled through the base bindTo.
 * onBound stops the skeleton, fills the title and subtitle, loads the cover and makes the cell
 * open the album's fullscreen view. onPlaceholder restarts the skeleton and removes the click
 * handler, so a cell without data does nothing when tapped.
 */
package com.ralrivel.monkingmeapp.listing.viewholders.wrapping.album

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.viewholders.wrapping.abstractions.BaseWrappingCellViewHolder
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenAlbum
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup

class WrappingAlbumCellViewHolder(
    itemView: View
) : BaseWrappingCellViewHolder<AlbumEntity>(itemView) {

    override fun onBound(
        model: AlbumEntity
    ) {
        // Ends the skeleton at once so the real content is visible as soon as it is set.
        itemView.findViewById<CustomSkeletonGroup>(R.id.placeholderGroup).finishAnimationInstantly()

        itemView.findViewById<AutoResizeTextView>(R.id.tvTitle).text = model.name
        itemView.findViewById<TextView>(R.id.tvSubtitle).text = model.creator_name
        if (model.isExplicit) {
            // Builds on the creator name set just above, so these two steps must stay in this
            // order; explicit albums get a fixed prefix before that name.
            itemView.findViewById<TextView>(R.id.tvSubtitle).text = "\uD83C\uDD74 ${itemView.findViewById<TextView>(R.id.tvSubtitle).text}"
        }

        // With the application context, Glide ties the request to the app's lifetime rather than
        // to a particular screen.
        GlideApp
            .with(itemView.context.applicationContext)
            .load(model.cover_image)
            .centerCrop()
            .into(itemView.findViewById<ImageView>(R.id.ivCover))

        itemView.setOnClickListener {
            // The section is recorded before navigating, presumably so tracking attributes the new
            // screen to where the tap happened.
            section?.let { trackingManager.setCurrentSection(it) }
            (itemView.context as? MainActivity)?.run {
                // Opens the album by its pk; nothing happens if the cell's context is not a
                // MainActivity.
                newFullscreenFragment(FullscreenAlbum.newInstance(model.pk))
            }
        }
    }

    //MARK: - At placehoder
    override fun onPlaceholder() {
        itemView.findViewById<CustomSkeletonGroup>(R.id.placeholderGroup).animate()
        // Without this, a placeholder cell would keep the click handler and open the album from
        // its last bind.
        itemView.setOnClickListener(null)
    }

    //MARK: - Static
    companion object {
        //MARK: - Creation
        fun create(
            parent: ViewGroup
        ): WrappingAlbumCellViewHolder {
            // attachToRoot is false because the RecyclerView attaches the view itself.
            return WrappingAlbumCellViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(
                        R.layout.wrapping_album_cell,
                        parent,
                        false
                    )
            )
        }
    }
}
