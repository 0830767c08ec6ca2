/*
 * View holder for one playlist row. It inflates the playlist cell layout and fills it with the
 * name, the song count and the cover, or clears it when given null. A filled row stops the
 * skeleton placeholder at once, loads the cover with Glide, and sends taps to the callback given
 * at bind time.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.addSongToPlaylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup

class AddToPlaylistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  fun bindTo(
    playlist: PlaylistEntity?,
    onClick: (playlist: PlaylistEntity) -> Unit
  ) {
    // With a null playlist the views are cleared so a recycled holder shows nothing stale.
    if (playlist != null) {
      itemView.findViewById<CustomSkeletonGroup>(R.id.placeHolderGroup).finishAnimationInstantly()

      itemView.findViewById<TextView>(R.id.tvTitle).apply {
        text = playlist.name
      }

      itemView.findViewById<TextView>(R.id.tvNumSongs).apply {
        // The first count picks the plural form and the second fills it in, so 1 song uses the
        // singular entry and 3 uses the plural one.
        text = itemView.context.resources.getQuantityString(R.plurals.songs, playlist.songs.size, playlist.songs.size)
      }

      GlideApp.with(itemView.context.applicationContext)
        .load(playlist.cover_img)
        .centerCrop()
        .into(itemView.findViewById<ImageView>(R.id.ivCover))

      itemView.setOnClickListener {
        onClick(playlist)
      }
    } else {
      itemView.findViewById<TextView>(R.id.tvTitle).text = null
      itemView.findViewById<TextView>(R.id.tvNumSongs).text = null
      val cover = itemView.findViewById<ImageView>(R.id.ivCover)
      // Clearing the Glide request first keeps an earlier load from putting an old cover back
      // after the drawable is removed.
      GlideApp.with(itemView.context.applicationContext).clear(cover)
      cover.setImageDrawable(null)
      itemView.setOnClickListener(null)
    }
  }

  companion object {
    fun create(parent: ViewGroup): AddToPlaylistViewHolder {
      val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.cell_list_playlist, parent, false)
      return AddToPlaylistViewHolder(view)
    }
  }
}
