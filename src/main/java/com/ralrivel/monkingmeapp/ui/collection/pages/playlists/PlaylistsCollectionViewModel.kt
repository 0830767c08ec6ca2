/*
 * Backs the playlists page of the collection screen. Two ListBinders load followed and own
 * playlists on an IO coroutine scope. Their status and size LiveData feed MediatorLiveData flags
 * that tell the view when to hide each section and when to show the refresh indicator. User
 * actions either post a one-shot Event asking for the create-playlist dialog or pass a new section
 * fragment to the NavigationManager. onCleared cancels the shared job, so binder work stops with
 * the ViewModel.
 */
package com.ralrivel.monkingmeapp.ui.collection.pages.playlists

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.listing.providers.helpers.ListState.Status.ERROR_FIRST
import com.ralrivel.monkingmeapp.listing.providers.helpers.ListState.Status.LOAD_REFETCH
import com.ralrivel.monkingmeapp.listing.providers.helpers.ListState.Status.SUCCEED
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.repo.PlaylistRepo
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.device.DeviceSongsFragment
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.offline.OfflineSongsFragment
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.saved.SavedSongsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class PlaylistsCollectionViewModel(
  private val playlistRepo: PlaylistRepo,
  private val navManager: NavigationManager
) : ViewModel() {

  private val viewModelJob = SupervisorJob()
  /**
   * Under the SupervisorJob, a failing coroutine in one binder does not cancel the other binder's
   * work.
   */
  private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

  val followedPlaylistsListBinder: ListBinder<PlaylistEntity> = ListBinder(playlistRepo.getFollowedPlaylists(), ioScope)
  val myPlaylistsListBinder: ListBinder<PlaylistEntity> = ListBinder(playlistRepo.getMyPlaylists(), ioScope)

  private val followedPlaylistsState = followedPlaylistsListBinder.listState.map { it.status }
  private val followedPlaylistsSize = followedPlaylistsListBinder.listSize()
  private val _hideFollowedPlaylists = MediatorLiveData<Boolean>()
  val hideFollowedPlaylists = _hideFollowedPlaylists
  private val myPlaylistsState = myPlaylistsListBinder.listState.map { it.status }
  private val myPlaylistsSize = myPlaylistsListBinder.listSize()
  private val _hideMyPlaylists = MediatorLiveData<Boolean>()
  val hideMyPlaylists = _hideMyPlaylists

  private val _showCreatePlaylistDialog = MutableLiveData<Event<Boolean>>()
  val showCreatePlaylistDialog: LiveData<Event<Boolean>> = _showCreatePlaylistDialog

  private val _isRefreshing = MediatorLiveData<Boolean>()
  val isRefreshing: LiveData<Boolean> = _isRefreshing

  /**
   * Kotlin runs initializers and init blocks in textual order, so this block must stay below the
   * binder and state fields it wires together.
   */
  init {
    setHideFollowedPlaylistsSources()
    setHideMyPlaylistsSources()
    setIsRefreshingSources()
  }

  /**
   * Ask for create the playlist
   */
  fun createPlaylist() {
    _showCreatePlaylistDialog.postValue(Event(true))
  }

  /**
   * Navigate to OfflineSongsFragment
   */
  fun openOfflineSongs() {
    navManager.open(OfflineSongsFragment())
  }

  /**
   * Navigate to SavedSongsFragment
   */
  fun openSavedSongs() {
    navManager.open(SavedSongsFragment())
  }

  /**
   * Navigate to DeviceSongsFragment
   */
  fun openDeviceSongs() {
    navManager.open(DeviceSongsFragment())
  }

  /**
   * Refresh both playlist list binders and update the followed playlists
   */
  fun refresh() {
    myPlaylistsListBinder.refresh()
    followedPlaylistsListBinder.refresh()
    // Binder refreshes drive the LOAD_REFETCH status behind isRefreshing; the repo update is a
    // separate request for the followed playlists.
    playlistRepo.updateFollowedPlaylists()
  }

  /**
   * Create triggers for hide the "follow playlists" element
   */
  private fun setHideFollowedPlaylistsSources() {
    fun update() {
      // Hides only for an empty list in a settled state: size 0 with SUCCEED or ERROR_FIRST gives
      // true, while size 0 during LOAD_REFETCH gives false. A size not yet emitted (null) also
      // gives false, so the section stays visible while loading.
      _hideFollowedPlaylists.postValue(
        followedPlaylistsSize.value == 0 &&
          listOf(ERROR_FIRST, SUCCEED).contains(followedPlaylistsState.value)
      )
    }

    // Either source changing recomputes the flag from both current values, so arrival order of
    // status and size does not matter.
    _hideFollowedPlaylists.addSource(followedPlaylistsState) { update() }
    _hideFollowedPlaylists.addSource(followedPlaylistsSize) { update() }
  }

  /**
   * Listen to the list binder size for set a hide condition
   */
  private fun setHideMyPlaylistsSources() {
    // Same rule as the followed section, applied to the user's own playlists.
    fun update() {
      _hideMyPlaylists.postValue(
        myPlaylistsSize.value == 0 &&
          listOf(ERROR_FIRST, SUCCEED).contains(myPlaylistsState.value)
      )
    }

    _hideMyPlaylists.addSource(myPlaylistsState) { update() }
    _hideMyPlaylists.addSource(myPlaylistsSize) { update() }
  }

  /**
   * Set refreshing true when refresh event its trigger
   */
  private fun setIsRefreshingSources() {
    fun update() {
      // True while either binder is refetching: followed SUCCEED with mine LOAD_REFETCH still
      // gives true.
      _isRefreshing.postValue(
        followedPlaylistsState.value == LOAD_REFETCH
          ||
          myPlaylistsState.value == LOAD_REFETCH
      )
    }

    _isRefreshing.addSource(followedPlaylistsState) { update() }
    _isRefreshing.addSource(myPlaylistsState) { update() }
  }

  override fun onCleared() {
    super.onCleared()
    // Stops any coroutines the binders still have running on ioScope.
    viewModelJob.cancel()
  }

}
