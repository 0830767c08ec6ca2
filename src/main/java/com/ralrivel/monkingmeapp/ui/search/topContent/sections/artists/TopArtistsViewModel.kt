/*
 * Exposes the top artists list as a `ListBinder` fed by `ArtistRepo.getTopArtists()`. It runs on
 * the IO dispatcher and asks for 15 placeholder rows. The scope's job is cancelled in `onCleared`,
 * which stops work when the ViewModel is discarded.
 */
package com.ralrivel.monkingmeapp.ui.search.topContent.sections.artists

import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.repo.ArtistRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class TopArtistsViewModel(artistRepo: ArtistRepo) : ViewModel() {

    // Job

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * `SupervisorJob` keeps one failing child coroutine from cancelling its siblings in `ioScope`.
     */
    private val viewModelJob = SupervisorJob()

    // Scope

    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    // List Binding

    val artistsListBinder: ListBinder<ArtistEntity> = ListBinder(
        listProvider = artistRepo.getTopArtists(),
        coroutineScope = ioScope,
        placeholdersCount = 15
    )

}
