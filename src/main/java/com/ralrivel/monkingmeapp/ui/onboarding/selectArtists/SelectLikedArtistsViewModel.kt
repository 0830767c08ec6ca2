/*
 * Backs an onboarding screen where the user picks artists to follow. A ListBinder loads the
 * onboarding artists on an IO coroutine scope, and its list state is mapped into loading and error
 * flags. Taps toggle usernames in a selection list, and selectLikedArtists hands that list to a
 * LiveLambda that calls followArtists. Its Response is mapped into selecting, error and success
 * flags. Entering or skipping the flow launches MainActivity.
 */
package com.ralrivel.monkingmeapp.ui.onboarding.selectArtists

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.helper.classes.livedata.lambda.LiveLambda
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.listing.providers.helpers.ListState
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.repo.ArtistRepo
import com.ralrivel.monkingmeapp.vo.data.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SelectLikedArtistsViewModel(artistRepo: ArtistRepo, private val navManager: NavigationManager) : ViewModel() {

    private val viewModelJob = SupervisorJob()
    /**
     * The scope is built on viewModelJob, so cancelling that job in onCleared also stops the
     * binder's work.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    val artistsListBinder: ListBinder<ArtistEntity> = ListBinder(artistRepo.getOnboardingArtists(), ioScope)

    private val selectArtistsResource: LiveLambda<Response> =
        LiveLambda { (users: List<String>) ->
            // The first parameter carries the usernames of the artists to follow
            artistRepo.followArtists(users as List<String>)
        }

    // ViewStates for Artists List

    val isLoadingArtists = artistsListBinder.listState.map { listState ->
        listState.status == ListState.Status.LOAD_FIRST
    }

    val isLoadError = artistsListBinder.listState.map { listState ->
        listState.status == ListState.Status.ERROR_FIRST
    }

    val loadErrorMessage = artistsListBinder.listState.map { listState ->
        listState.message
    }

    // View States for Select Artists

    val isSelecting = selectArtistsResource.map { it.status == Response.Status.LOADING }
    val selectErrorMessage = selectArtistsResource.map { it.message }
    val selectionSucceed = selectArtistsResource.map {
        it.status == Response.Status.SUCCESS
    }

    // ViewState for SelectLikedArtists

    private val _likedArtists = MutableLiveData<List<String>>(emptyList())
    val likedArtists: LiveData<List<String>> = _likedArtists
    val areLikedArtistsEmpty = likedArtists.map { it.isEmpty() }

    /**
     * Toggles membership. For example, with [a], selecting a gives [] and selecting b gives [a,
     * b].
     */
    fun onSelected(username: String) {
        likedArtists.value?.run {
            if (contains(username)) unlike(username)
            else like(username)
        }
    }

    private fun like(username: String) {
        _likedArtists.value?.run {
            // Works on a copy and publishes the new list instead of changing the old one in place,
            // so observers receive a new instance.
            val mutableList = toMutableList()
            mutableList.add(username)
            _likedArtists.postValue(mutableList)
        }
    }

    private fun unlike(username: String) {
        _likedArtists.value?.run {
            val mutableList = toMutableList()
            // remove drops only the first match, and the toggle logic never adds duplicates.
            mutableList.remove(username)
            _likedArtists.postValue(mutableList)
        }
    }

    fun refresh() {
        artistsListBinder.reload()
    }

    fun enterApp() {
        navManager.launch(MainActivity::class)
    }

    fun skip() {
        enterApp()
    }

    fun selectLikedArtists() {
        // Sends the current selection, which may be empty. A null value sends nothing.
        likedArtists.value?.run { selectArtistsResource.execute(this) }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine started in ioScope once the ViewModel is destroyed.
        viewModelJob.cancel()
    }
}
