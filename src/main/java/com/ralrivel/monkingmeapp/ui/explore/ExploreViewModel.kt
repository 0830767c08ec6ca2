/*
 * Exposes the explore hashtags as a list binder and the onboarding dialog flag for the explore
 * screen. It also offers two actions: opening the Search screen through navManager and reloading
 * the hashtag list.
 */
package com.ralrivel.monkingmeapp.ui.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.managers.onboarding.OnBoardingManager
import com.ralrivel.monkingmeapp.managers.onboarding.OnBoardingManager.OnBoardingDialog.EXPLORE
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.old.app.search.Search
import com.ralrivel.monkingmeapp.repo.HashtagRepo

class ExploreViewModel(
    hashtagRepo: HashtagRepo,
    onBoardingManager: OnBoardingManager,
    private val navManager: NavigationManager
) : ViewModel() {

    /**
     * With viewModelScope, work the binder launches in that scope is cancelled once the view model
     * is cleared.
     */
    val hashtagsListBinder: ListBinder<HashtagEntity> = ListBinder(
        hashtagRepo.getExploreHashtags(),
        viewModelScope,
        10
    )

    /**
     * Read once at construction; the fragment adds and removes its observer on resume and pause.
     */
    val showOnBoardingDialog: LiveData<Event<Boolean>> = onBoardingManager.shouldShow(EXPLORE)

    fun search() {
        navManager.open(Search())
    }

    fun reload() {
        hashtagsListBinder.reload()
    }
}
