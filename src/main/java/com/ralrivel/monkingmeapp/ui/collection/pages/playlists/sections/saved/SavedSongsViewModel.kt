/*
 * Provides the saved-songs screen with a paged list from SongRepo and with the LiveData flags its
 * layout uses for the empty and load-error states. The ListBinder loads on an IO scope that
 * onCleared cancels. The binder's size and state both feed a MediatorLiveData that decides
 * emptiness. retry and discover serve the shared empty and error state views.
 */
package com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.saved

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.common.enums.Redirection
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.listing.providers.helpers.ListState
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.ui.stateViews.empty.EmptySongsViewModel
import com.ralrivel.monkingmeapp.ui.stateViews.error.LoadErrorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SavedSongsViewModel(songRepo: SongRepo, private val navManager: NavigationManager) : ViewModel(), EmptySongsViewModel, LoadErrorViewModel {

    /**
     * With a SupervisorJob, one failed child coroutine does not cancel the other loads running in
     * ioScope.
     */
    private val viewModelJob = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    // List
    val songsListBinder: ListBinder<SongEntity> = ListBinder(songRepo.getSavedSongs(), ioScope, 8)
    internal val songsListSize = songsListBinder.listSize()
    internal val songsListState = songsListBinder.listState
    /**
     * This is mutable only inside the module; the layout reads it through isSongsListEmpty().
     */
    internal val _isSongsListEmpty = MediatorLiveData<Boolean>()
    private val isSongsListEmpty: LiveData<Boolean> = _isSongsListEmpty
    fun isSongsListEmpty() = isSongsListEmpty

    // LoadError
    private val isLoadError = songsListState.map { it.status == ListState.Status.ERROR_FIRST }
    /**
     * Supplies LoadErrorViewModel with the message carried by the current list state.
     */
    override val errorMessage = songsListState.map { it.message }
    fun isLoadError() = isLoadError

    override fun discover() {
        navManager.redirectTo(Redirection.Page.FOR_YOU)
    }

    fun refresh() {
        songsListBinder.refresh()
    }

    override fun retry() {
        refresh()
    }

    /**
     * Recomputes from the latest value of both sources whenever either one changes. For example,
     * size 0 with LOAD_FIRST gives false, so no empty view appears while the first page loads.
     * Size 0 with a state outside the four listed gives true. A null state is also "not in" the
     * list, so size 0 before any state arrives counts as empty.
     */
    private fun addIsSongsListEmptySources() {
        val updateIsSongsListEmpty = {
            val listSize = songsListSize.value
            val listState = songsListState.value
            _isSongsListEmpty.postValue(
                listSize == 0 && listState?.status !in listOf(
                    ListState.Status.LOAD_FIRST, ListState.Status.LOAD_REFETCH, ListState.Status.LOAD_PAGE, ListState.Status.ERROR_FIRST
                )
            )
        }
        _isSongsListEmpty.addSource(songsListSize) { updateIsSongsListEmpty() }
        _isSongsListEmpty.addSource(songsListState) { updateIsSongsListEmpty() }
    }

    /**
     * This block comes after the property declarations because Kotlin runs initializers in order;
     * songsListSize and songsListState must exist before they are added as sources.
     */
    init {
        addIsSongsListEmptySources()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any load still running in ioScope once the screen's view model
        // is discarded.
        viewModelJob.cancel()
    }

}
