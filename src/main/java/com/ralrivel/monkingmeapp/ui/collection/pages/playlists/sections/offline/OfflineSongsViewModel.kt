/*
 * Supplies the downloaded-song list and the empty-state action for the offline songs screen. The
 * list binder loads from SongRepo on an IO scope, and onCleared cancels that scope. An emptiness
 * flag is derived from the binder's list size.
 */
package com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.offline

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ralrivel.monkingmeapp.common.enums.Redirection
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.ui.stateViews.empty.EmptySongsViewModel

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class OfflineSongsViewModel(
    songRepo: SongRepo,
    private val navManager: NavigationManager,
) : ViewModel(), EmptySongsViewModel {

    private val viewModelJob: CompletableJob = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    val songsListBinder: ListBinder<SongEntity> = ListBinder(songRepo.getDownloadedSongs(), ioScope)
    /**
     * True only for a size of 0. For example, a list of 3 songs maps to false and an empty list
     * maps to true.
     */
    val isSongsListEmpty: LiveData<Boolean> = songsListBinder.listSize().map { it == 0 }

    /**
     * The empty-state action sends the user to the FOR_YOU page.
     */
    override fun discover() {
        navManager.redirectTo(Redirection.Page.FOR_YOU)
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
