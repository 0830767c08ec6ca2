/*
 * Base fragment that lists the user's playlists and, when one is tapped, adds the song in songPk
 * to it, then goes back through MainActivity.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.addSongToPlaylist

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.old.app.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class AddSongToPlaylistKotlinCompatFragment : Fragment() {
  protected val viewModel: AddSongToPlaylistViewModel by viewModel()
  protected var songPk: Int? = null

  fun bindMyPlaylists(recyclerView: RecyclerView) {
    val adapter = AddToPlaylistAdapter { playlist ->
      songPk?.let {
        viewModel.addToPlaylist(it, playlist)
      }
      (this.activity as? MainActivity)?.manualBack()
    }

    recyclerView.adapter = adapter

    viewModel.myPlaylistsListBinder.bindTo(adapter, this)
  }
}
