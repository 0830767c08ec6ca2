/*
 * Shows the followed artists the user collects and derives the screen's state flags. A ListBinder
 * built from the repository's followed artists runs on an IO scope and supplies a list size and a
 * list state. The error message, load-error flag and refreshing flag are mapped from that state,
 * and an emptiness flag combines it with the size. Refresh and retry both update the repository
 * before refreshing the binder, and clearing the view model cancels the IO job.
 */
package com.ralrivel.monkingmeapp.ui.collection.pages.artists

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.common.enums.Redirection
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.listing.providers.helpers.ListState
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.repo.ArtistRepo
import com.ralrivel.monkingmeapp.ui.stateViews.error.LoadErrorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ArtistsCollectionViewModel(private val artistRepo: ArtistRepo, private val navManager: NavigationManager) : ViewModel(), LoadErrorViewModel {
    override val errorMessage: LiveData<String?>
    val isLoadError: LiveData<Boolean>
    val isRefreshing: LiveData<Boolean>

    private val artistsListSize: LiveData<Int>
    private val artistsListState: LiveData<ListState>
    private val _isArtistsListEmpty = MediatorLiveData<Boolean>()

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the other work in ioScope.
     */
    private val viewModelJob = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    val artistsListBinder: ListBinder<ArtistEntity> = ListBinder(artistRepo.getFollowedArtists(), ioScope, 15)
    val isArtistsListEmpty: LiveData<Boolean> = _isArtistsListEmpty

    init {
        artistsListSize = artistsListBinder.listSize()
        artistsListState = artistsListBinder.listState
        errorMessage = artistsListState.map { it.message }
        // Only a failure of the first load raises the error view; every other status, including
        // ERROR_FIRST's absence after data exists, maps to false.
        isLoadError = artistsListState.map { it.status == ListState.Status.ERROR_FIRST }
        isRefreshing = artistsListState.map { it.status == ListState.Status.LOAD_REFETCH }

        addIsArtistsListEmptySources()
    }

    fun goToDiscover() {
        navManager.redirectTo(Redirection.Page.FOR_YOU)
    }

    /**
     * The repository update is triggered before the binder reloads.
     */
    fun refresh() {
        artistRepo.updateFollowedArtists()
        artistsListBinder.refresh()
    }

    override fun retry() {
        refresh()
    }

    /**
     * Emptiness depends on both size and state, so either one changing recomputes it. For example,
     * size 0 while the state is LOAD_FIRST gives false, and it becomes true once the state leaves
     * the loading and first-error statuses.
     */
    private fun addIsArtistsListEmptySources() {
        _isArtistsListEmpty.addSource(artistsListSize) { updateIsArtistsListEmpty() }
        _isArtistsListEmpty.addSource(artistsListState) { updateIsArtistsListEmpty() }
    }

    // The list counts as empty only when it has no items and is neither loading nor failed on first load
    private fun updateIsArtistsListEmpty() {
        _isArtistsListEmpty.postValue(artistsListSize.value == 0 &&
                artistsListState.value?.status !in listOf(ListState.Status.LOAD_FIRST, ListState.Status.LOAD_REFETCH, ListState.Status.LOAD_PAGE, ListState.Status.ERROR_FIRST))
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels every coroutine launched in ioScope, including any the list binder started with
        // it.
        viewModelJob.cancel()
    }
}
