/*
 * Backs the library's playlists screen with two ListBinders, one for the user's own playlists and
 * one for followed playlists, both read from PlaylistRepo and run on a shared IO coroutine scope.
 * refresh() reloads both lists. The followed list's status is mapped and fed into a
 * MediatorLiveData that drives whether that section is hidden. Button actions post Event values
 * for the view to observe. Clearing the ViewModel cancels the shared job.
 */
package com.ralrivel.monkingmeapp.ui.library.sections.playlists

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.listing.providers.helpers.ListState
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.repo.PlaylistRepo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class MyPlaylistsViewModel(
    playlistRepo: PlaylistRepo
) : ViewModel() {

    /**
     * A SupervisorJob keeps a failure in one binder's coroutine from cancelling the other binder's
     * work.
     */
    private val viewModelJob = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    val myPlaylistsListBinder = ListBinder<PlaylistEntity>(
        listProvider = playlistRepo.getMyPlaylists(), coroutineScope = ioScope
    )

    val followedPlaylistsListBinder = ListBinder<PlaylistEntity>(
        listProvider = playlistRepo.getFollowedPlaylists(), coroutineScope = ioScope
    )

    internal val followedPlaylistsState: LiveData<ListState.Status> =
        Transformations.map(followedPlaylistsListBinder.listState) {
            it.status
        }

    internal val _hideFollowedPlaylists = MediatorLiveData<Boolean>()
    val hideFollowedPlaylists = _hideFollowedPlaylists

    private val _showCreatePlaylistDialog = MutableLiveData<Event<Boolean>>()
    val showCreatePlaylistDialog: LiveData<Event<Boolean>>
        get() = _showCreatePlaylistDialog

    private val _goBack = MutableLiveData<Event<Boolean>>()
    val goBack: LiveData<Event<Boolean>>
        get() = _goBack

    /**
     * Property initializers run before this block, so followedPlaylistsState already exists when
     * it is added as a source.
     */
    init {
        setHideFollowedPlaylistsSources()
    }

    fun createPlaylist() {
        _showCreatePlaylistDialog.postValue(Event(true))
    }

    fun goBack() {
        _goBack.postValue(Event(true))
    }

    fun refresh() {
        myPlaylistsListBinder.refresh()
        followedPlaylistsListBinder.refresh()
    }

    /**
     * Sets the hide flag of the followed playlists section to true when its state is Succeed or Error_First.
     */
    private fun setHideFollowedPlaylistsSources() {
        _hideFollowedPlaylists.addSource(followedPlaylistsState) {
            // A status other than the two listed, or a null value, posts false; postValue lets the
            // update come from any thread.
            _hideFollowedPlaylists.postValue(
                listOf(ListState.Status.ERROR_FIRST, ListState.Status.SUCCEED).contains(
                    followedPlaylistsState.value
                )
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine in ioScope, so binder loads still running stop once the screen
        // is gone.
        viewModelJob.cancel()
    }
}
