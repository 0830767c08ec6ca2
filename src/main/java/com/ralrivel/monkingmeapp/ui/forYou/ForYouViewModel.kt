/*
 * Builds two section binders, one over the local and one over the remote recommended composed
 * list, plus the For You onboarding flag. Both binders run in a private IO scope, and onCleared
 * cancels that scope's job, which stops both binders.
 */
package com.ralrivel.monkingmeapp.ui.forYou

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.managers.onboarding.OnBoardingManager
import com.ralrivel.monkingmeapp.managers.onboarding.OnBoardingManager.OnBoardingDialog.FOR_YOU
import com.ralrivel.monkingmeapp.model.InnerList
import com.ralrivel.monkingmeapp.repo.ComposedListRepo
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ForYouViewModel(
    composedListRepo: ComposedListRepo,
    onBoardingManager: OnBoardingManager
) : ViewModel() {
    /**
     * A SupervisorJob keeps a failure in one binder's coroutines from cancelling the other binder
     * or the scope.
     */
    private val viewModelJob: CompletableJob = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    val localSections: ListBinder<InnerList> = ListBinder(composedListRepo.getLocalRecommendedComposedList(), ioScope)
    val remoteSections: ListBinder<InnerList> = ListBinder(composedListRepo.getRemoteRecommendedComposedList(), ioScope)

    val showOnBoardingDialog: LiveData<Event<Boolean>> = onBoardingManager.shouldShow(FOR_YOU, true)

    /**
     * This scope is not viewModelScope, so without this cancel its coroutines would outlive the
     * view model.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
