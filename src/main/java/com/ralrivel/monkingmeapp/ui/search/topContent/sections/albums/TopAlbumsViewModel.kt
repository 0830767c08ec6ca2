/*
 * Holds the album binder for the full top-albums screen. Its IO coroutine scope lives as long as
 * the ViewModel.
 */
package com.ralrivel.monkingmeapp.ui.search.topContent.sections.albums

import androidx.lifecycle.ViewModel

import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.repo.AlbumRepo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class TopAlbumsViewModel(albumRepo: AlbumRepo) : ViewModel() {
    private val viewModelJob = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    /**
     * Unlike SearchViewModel, this calls getTopAlbums() with no limit and passes 15 as the
     * binder's third argument.
     */
    val albumsListBinder: ListBinder<AlbumEntity> = ListBinder(albumRepo.getTopAlbums(), ioScope, 15)

    override fun onCleared() {
        super.onCleared()
        // Cancels the binder's coroutines once the owning screen is gone for good.
        viewModelJob.cancel()
    }
}
