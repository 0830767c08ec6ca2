/*
 * Exposes the NavigationManager's fragment-open, activity-launch and go-back streams to the sign
 * screen under the same objects, without any transformation, so observers of this view model see
 * exactly what the manager emits.
 */
package com.ralrivel.monkingmeapp.old.launch

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ralrivel.monkingmeapp.helper.classes.livedata.event.LiveEvent
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.managers.NavigationManager

import kotlin.reflect.KClass

class SignActivityViewModel(navManager: NavigationManager) : ViewModel() {
    val fragmentToOpen: LiveEvent<Fragment> = navManager.fragmentToOpen
    val activityToLaunch: LiveEvent<KClass<*>> = navManager.activityToLaunch
    val goBack: LiveData<Event<Boolean>> = navManager.goBack
}
