/*
 * Adapts a list of MetadataDescription items to a gesture-enabled RecyclerView, building each row
 * with PlayingQueueItemViewHolder.create and filling it through bindTo with the item at its
 * position.
 */
package com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.playingQueue

import android.view.ViewGroup
import com.ralrivel.audioplayback.MetadataDescription
import com.thesurix.gesturerecycler.GestureAdapter

class PlayingQueueAdapter : GestureAdapter<MetadataDescription, PlayingQueueItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayingQueueItemViewHolder =
        PlayingQueueItemViewHolder.create(parent)

    override fun onBindViewHolder(holder: PlayingQueueItemViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }
}
