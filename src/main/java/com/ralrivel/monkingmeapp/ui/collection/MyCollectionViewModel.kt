/*
 * Exposes the onboarding manager's one-shot event for the collection dialog. The view model asks
 * for it once, when it is constructed, and the fragment observes it.
 */
package com.ralrivel.monkingmeapp.ui.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.managers.onboarding.OnBoardingManager

class MyCollectionViewModel(
        onBoardingManager: OnBoardingManager
) : ViewModel() {

    val showOnBoardingDialog: LiveData<Event<Boolean>> =
            onBoardingManager.shouldShow(OnBoardingManager.OnBoardingDialog.COLLECTION)
}
