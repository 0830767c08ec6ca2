/*
 * Paged list adapter that creates one playlist cell per row. It passes each item to the view
 * holder together with the click callback, and the item may be null from getItemOrNull.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.addSongToPlaylist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity

class AddToPlaylistAdapter(
  private val onClick:(playlist: PlaylistEntity) -> Unit
) : BasePagedListAdapter<PlaylistEntity>() {

  override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return AddToPlaylistViewHolder.create(parent)
  }

  /**
   * Because of the safe cast, holders of any other type are left unbound.
   */
  override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as? AddToPlaylistViewHolder)?.bindTo(getItemOrNull(position), onClick)
  }
}
