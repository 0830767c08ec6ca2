/*
 * Holds the top-songs list, feeding SongRepo's top songs into a ListBinder that runs on an IO
 * scope tied to this ViewModel's life.
 */
package com.ralrivel.monkingmeapp.ui.search.topContent.sections.songs

import androidx.lifecycle.ViewModel

import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.repo.SongRepo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class TopSongsViewModel(songRepo: SongRepo) : ViewModel() {
    private val viewModelJob = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    val songsListBinder: ListBinder<SongEntity> = ListBinder(
        songRepo.getTopSongs(),
        ioScope,
        15
    )

    override fun onCleared() {
        super.onCleared()
        // Cancelling the shared job stops every coroutine still running in ioScope.
        viewModelJob.cancel()
    }
}
