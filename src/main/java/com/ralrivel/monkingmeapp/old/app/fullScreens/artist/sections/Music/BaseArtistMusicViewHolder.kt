/*
 * Shared base type that lets the adapter bind any music section holder.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music

import android.view.View
import dev.sarquella.lifecyclecells.LifecycleViewHolder

abstract class BaseArtistMusicViewHolder(itemView: View) : LifecycleViewHolder(itemView) {
    abstract fun bind()
}
