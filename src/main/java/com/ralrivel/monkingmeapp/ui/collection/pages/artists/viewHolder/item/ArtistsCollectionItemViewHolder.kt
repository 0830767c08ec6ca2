/*
 * Inflates a collection cell for one artist, shows the artist's name and cover image, and sends a
 * tap to a view model that opens that artist's profile. create inflates the cell layout without
 * attaching it to the parent. bindTo is then called for each item and changes nothing when the
 * artist is null, so the cell keeps whatever it showed before.
 */
package com.ralrivel.monkingmeapp.ui.collection.pages.artists.viewHolder.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.viewholders.abstractions.MVVMViewHolder
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import kotlinx.android.synthetic.main.cell_artists_collection_item.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArtistsCollectionItemViewHolder(itemView: View):
        MVVMViewHolder(itemView) {

    companion object {
        fun create(parent: ViewGroup):
                ArtistsCollectionItemViewHolder {
            val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.cell_artists_collection_item, parent, false)
            return ArtistsCollectionItemViewHolder(view)
        }
    }

    private val viewModel: ArtistsCollectionItemViewModel by viewModel()

    fun bindTo(artist: ArtistEntity?) {
        if (artist != null) {
            itemView.placeholder.finishAnimationInstantly()
            setStaticUI(artist)
            setListeners(artist)
        }
    }

    private fun setStaticUI(artist: ArtistEntity) {
        itemView.tvTitle.text = artist.name
        // Loading with the application context ties the image request to the app's lifetime rather
        // than to the screen that hosts the list.
        GlideApp.with(itemView.context.applicationContext)
                .load(artist.profImgUrl)
                .centerCrop()
                .into(itemView.ivCover)
    }

    private fun setListeners(artist: ArtistEntity) {
        // A new listener is set on every bind and captures the current artist, so a recycled cell
        // opens the artist it now shows and not an earlier one.
        itemView.setOnClickListener {
            viewModel.openArtistProfile(artist.username)
        }
    }

}
