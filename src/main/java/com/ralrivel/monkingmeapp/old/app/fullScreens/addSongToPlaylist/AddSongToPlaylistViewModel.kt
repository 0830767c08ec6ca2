/*
 * Holds this screen's playlist list and its add action. The binder is built over the repo's own
 * playlists and is handed an IO scope. That scope's SupervisorJob is cancelled in onCleared, so
 * work started in it ends with the ViewModel.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.addSongToPlaylist

import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.repo.PlaylistRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class AddSongToPlaylistViewModel (
  private val playlistRepo: PlaylistRepo,
  private val eventManager: EventManager
) : ViewModel() {
  private val viewModelJob = SupervisorJob()
  private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)
  val myPlaylistsListBinder: ListBinder<PlaylistEntity> = ListBinder(playlistRepo.getMyPlaylists(), ioScope)

  fun addToPlaylist(songPk: Int, playlist: PlaylistEntity) {
    // The event is logged before the repo call, with both ids sent as strings.
    eventManager.logEvent(
      TrackEvent.SONG_ADD_PLAYLIST,
      mapOf("entity_id" to "$songPk", "destination_id" to "${playlist.pk}")
    )
    playlistRepo.addSongToPlaylist(songPk, playlist)
  }

  override fun onCleared() {
    super.onCleared()
    viewModelJob.cancel()
  }
}
