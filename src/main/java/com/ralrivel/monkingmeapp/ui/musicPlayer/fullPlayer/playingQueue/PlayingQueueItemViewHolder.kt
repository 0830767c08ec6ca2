/*
 * Holds one queue row, made of a foreground with title, artist and cover and a background view,
 * both handed to the gesture library. create inflates the row layout with the parent's context and
 * does not attach it, leaving that to the RecyclerView. bindTo sets the texts and enqueues a Coil
 * request that loads the artwork into the cover view.
 */
package com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.playingQueue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import com.ralrivel.audioplayback.MetadataDescription
import com.ralrivel.monkingmeapp.R
import com.thesurix.gesturerecycler.GestureViewHolder

class PlayingQueueItemViewHolder private constructor(itemView: View) : GestureViewHolder(itemView) {

    companion object {
        fun create(parent: ViewGroup): PlayingQueueItemViewHolder {
            return PlayingQueueItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_playing_queue_item, parent, false)
            )
        }
    }

    /**
     * Drag and swipe are allowed for every row, matching the flags set on the list.
     */
    override fun canDrag(): Boolean {
        return true
    }

    override fun canSwipe(): Boolean {
        return true
    }

    /**
     * Views
     */
    override fun getForegroundView(): View {
        // This is the part of the row that the gesture library moves; the background view below
        // may be null.
        return itemView.findViewById<ConstraintLayout>(R.id.foregroundView)
    }

    override fun getBackgroundView(): View? {
        return itemView.findViewById<RelativeLayout>(R.id.backgroundView)
    }

    /**
     * Bind
     */
    fun bindTo(item: MetadataDescription) {
        itemView.findViewById<TextView>(R.id.tvSongTitle).text = item.title
        itemView.findViewById<TextView>(R.id.tvArtistName).text = item.artist

        val coverImageView = itemView.findViewById<ImageView>(R.id.ivCover)

        // enqueue returns at once, and the image is set on the cover view once the artwork load
        // finishes.
        Coil.imageLoader(coverImageView.context).enqueue(ImageRequest.Builder(coverImageView.context)
            .data(item.artworkUri)
            .target(coverImageView)
            .build())
    }
}
