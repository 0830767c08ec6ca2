/*
 * Drives the onboarding step where the user picks hashtags. Popular hashtags are loaded from
 * HashtagRepo at construction and on refresh, and that one resource is split into list, loading,
 * error and message streams. Picks are kept as a list that is replaced on each select or unselect.
 * selectLikedHashtags logs a tracking event and sends the picks to the repo, whose result feeds
 * the selecting, error and artists-onboarding streams before the screen navigates with enterApp or
 * showOnboardingArtists.
 */
package com.ralrivel.monkingmeapp.ui.onboarding.selectHashtags

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestStatus
import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.helper.classes.livedata.lambda.LiveLambda
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.repo.HashtagRepo
import com.ralrivel.monkingmeapp.ui.onboarding.selectArtists.SelectLikedArtistsFragment

class SelectLikedHashtagsViewModel(
    private val hashtagRepo: HashtagRepo,
    private val eventManager: EventManager,
    private val navManager: NavigationManager
): ViewModel() {

    /**
     * Every load-state stream below derives from this single resource, so the list, loading flag
     * and error fields always describe the same response.
     */
    private val popularHashtagsResource: LiveLambda<Resource<out List<HashtagEntity>?>?> =
        LiveLambda {
            hashtagRepo.getPopularHashtagsObservable()
        }

    private val selectHashtagsResource: LiveLambda<Resource<out Boolean?>?> =
        LiveLambda { (hashtags: List<String>) ->
            hashtagRepo.selectInitialHashtags(hashtags)
        }

    /**
     * A null resource or null data yields an empty list, and entities are reduced to their value
     * strings, so entities with values a and b become ["a", "b"].
     */
    val popularHashtags: LiveData<List<String>> =
        popularHashtagsResource.map { it?.data?.map { hashtag -> hashtag.value } ?: emptyList() }

    /**
     * Starts as an empty list rather than null, so the null guards in select, unselect and
     * selectLikedHashtags return early only if a null is posted later.
     */
    private val likedHashtags = MutableLiveData(emptyList<String>())
    val areLikedHashtagsEmpty: LiveData<Boolean> =
        likedHashtags.map { it.isEmpty() }

    /**
     * A null resource counts as neither loading nor error.
     */
    val isLoadingHashtags: LiveData<Boolean> =
        popularHashtagsResource.map { it?.status == RequestStatus.LOADING }
    val isLoadError: LiveData<Boolean> =
        popularHashtagsResource.map { it?.status == RequestStatus.ERROR }
    val loadErrorMessage: LiveData<String?> =
        popularHashtagsResource.map { it?.message }

    val isSelecting: LiveData<Boolean> =
        selectHashtagsResource.map { it?.status == RequestStatus.LOADING }
    val selectErrorMessage: LiveData<String?> =
        selectHashtagsResource.map { it?.message }

    /**
     * Wraps the request data, which is null while loading or on error, in a new Event on every
     * emission.
     */
    val isArtistsOnboardingAvailable: LiveData<Event<Boolean?>> =
        selectHashtagsResource.map { Event(it?.data) }

    init {
        loadPopularHashtags()
    }

    fun refresh() {
        loadPopularHashtags()
    }

    private fun loadPopularHashtags() {
        popularHashtagsResource.execute()
    }

    fun select(name: String) {
        val likedHashtags = likedHashtags.value ?: return
        // Copies before adding, so the previously posted list is never mutated and observers
        // receive a new instance.
        val newHashtags = likedHashtags.toMutableList().apply { add(name) }
        this.likedHashtags.postValue(newHashtags)
    }

    fun unselect(name: String) {
        val likedHashtags = likedHashtags.value ?: return
        val newHashtags = likedHashtags.toMutableList().apply { remove(name) }
        this.likedHashtags.postValue(newHashtags)
    }

    fun selectLikedHashtags() {
        val likedHashtags = likedHashtags.value ?: return
        eventManager.logEvent(TrackEvent.HASHTAGS_NEXT)
        // Sends the list as it stood when called; the tracking event is logged first, even if the
        // request later fails.
        selectHashtagsResource.execute(likedHashtags)
    }

    fun enterApp() {
        navManager.launch(MainActivity::class)
    }

    fun showOnboardingArtists() {
        navManager.open(SelectLikedArtistsFragment())
    }

}
