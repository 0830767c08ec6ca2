/*
 * Shows one artist in a wrapping list cell, built by create and filled through the base bindTo.
 * onBound stops the skeleton, shows the name and a pluralized count, loads the profile image and
 * makes the cell open the artist's fullscreen view. onPlaceholder restarts the skeleton and drops
 * the click handler, so a cell without data does nothing when tapped.
 */
package com.ralrivel.monkingmeapp.listing.viewholders.wrapping.artist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.viewholders.wrapping.abstractions.BaseWrappingCellViewHolder
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.FullscreenArtist
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup

class WrappingArtistCellViewHolder(
    itemView: View
) : BaseWrappingCellViewHolder<ArtistEntity>(itemView) {

    override fun onBound(
        model: ArtistEntity
    ) {
        // Stops the skeleton immediately so the bound content is not covered.
        itemView.findViewById<CustomSkeletonGroup>(R.id.placeholderGroup).finishAnimationInstantly()

        itemView.findViewById<AutoResizeTextView>(R.id.tvTitle).text = model.name
        // n_likes is passed twice: once to choose the plural form and once to fill in the number;
        // a count of 1 selects the "one" form in English, any other count the "other" form.
        itemView.findViewById<TextView>(R.id.tvSubtitle).text = itemView.context.resources.getQuantityString(
            R.plurals.followers_with_num,
            model.n_likes,
            model.n_likes
        )

        // Loading through the application context keeps the request independent of any single
        // screen's lifecycle.
        GlideApp
            .with(itemView.context.applicationContext)
            .load(model.prof_img)
            .centerCrop()
            .into(itemView.findViewById<ImageView>(R.id.ivCover))

        itemView.setOnClickListener {
            // Records the section before navigating, so the section is already set when the artist
            // screen opens.
            section?.let { trackingManager.setCurrentSection(it) }
            (itemView.context as? MainActivity)?.run {
                // Artists are opened by username, unlike albums, which are opened by pk.
                newFullscreenFragment(FullscreenArtist.newInstance(model.username))
            }
        }
    }

    //MARK: - At placehoder
    override fun onPlaceholder() {
        itemView.findViewById<CustomSkeletonGroup>(R.id.placeholderGroup).animate()
        // Clearing the listener stops a placeholder cell from opening the artist from an earlier
        // bind.
        itemView.setOnClickListener(null)
    }

    //MARK: - Static
    companion object {
        //MARK: - Creation
        fun create(
            parent: ViewGroup
        ): WrappingArtistCellViewHolder {
            // attachToRoot is false because the RecyclerView adds the view to the list itself.
            return WrappingArtistCellViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(
                        R.layout.wrapping_artist_cell,
                        parent,
                        false
                    )
            )
        }
    }
}
