/*
 * Holds the paged source of top playlists for the search section. The list binder draws on
 * PlaylistRepo.getTopPlaylists and runs its coroutines on an IO scope the ViewModel owns. That
 * scope is cancelled when the ViewModel is cleared.
 */
package com.ralrivel.monkingmeapp.ui.search.topContent.sections.playlists

import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.repo.PlaylistRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class TopPlaylistsViewModel(playlistRepo: PlaylistRepo): ViewModel() {

    /**
     * A SupervisorJob means one failed child coroutine does not cancel the others or the scope.
     */
    private val viewModelJob = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    /**
     * Pages are requested 15 playlists at a time.
     */
    val playlistsListBinder: ListBinder<PlaylistEntity> = ListBinder(
        listProvider = playlistRepo.getTopPlaylists(),
        coroutineScope = ioScope,
        pageSize = 15
    )

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops every coroutine started in ioScope.
        viewModelJob.cancel()
    }
}
