/*
 * Binds a PlaylistEntity to a horizontal playlist cell. The cell shows the title, an optional song
 * count and the cover loaded with Glide. bindTo also ends the cell's skeleton animation. A tap
 * asks MainActivity to open a PlaylistFragment for the playlist's pk in full screen.
 */
package com.ralrivel.monkingmeapp.listing.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup
import com.ralrivel.monkingmeapp.ui.playlist.PlaylistFragment

class PlaylistHorizontalCellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup): PlaylistHorizontalCellViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.cell_playlist_horizontal, parent, false
            )
            return PlaylistHorizontalCellViewHolder(
                view
            )
        }
    }

    /**
     * A null playlist leaves the cell untouched, including its skeleton state.
     */
    fun bindTo(playlist: PlaylistEntity?, showSongsCount: Boolean) {
        if (playlist != null) {
            // Transform skeleton from Loading animation to normal view
            itemView.findViewById<CustomSkeletonGroup>(R.id.placeholderGroup)
                .finishAnimationInstantly()
            itemView.findViewById<AutoResizeTextView>(R.id.tvTitle).text = playlist.name
            // The song count serves twice, once to pick the plural form and once as the format
            // argument, so for example 3 fills the quantity string's placeholder with 3.
            itemView.findViewById<TextView>(R.id.tvSubtitle).text = itemView.context.resources.getQuantityString(
                R.plurals.songs,
                playlist.songs.size,
                playlist.songs.size
            )
            // INVISIBLE rather than GONE keeps the subtitle's space, so cells keep the same layout
            // whether or not the count shows.
            itemView.findViewById<TextView>(R.id.tvSubtitle).visibility =
                if (showSongsCount) View.VISIBLE else View.INVISIBLE

            GlideApp.with(itemView.context.applicationContext)
                .load(playlist.cover_img)
                .centerCrop()
                .into(itemView.findViewById<ImageView>(R.id.ivCover))

            itemView.setOnClickListener {
                (itemView.context as? MainActivity)?.let {
                    it.newFullscreenFragment(PlaylistFragment.newInstance(playlist.pk))
                }
            }
        }

    }
}
