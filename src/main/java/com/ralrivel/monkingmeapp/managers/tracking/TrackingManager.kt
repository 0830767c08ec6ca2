/*
 * Singleton that keeps navigation state in a NavigationStack and reports it as analytics. After
 * trackNavigation hooks the stack into the application, each stack callback logs the current
 * screen's name and normalized arguments through the injected EventManager. Dynamic links take a
 * separate path: prepareLinkForTracking stores one in LiveData, and a later
 * trackPendingDynamicLink sends it through TrackingApiService.
 */
package com.ralrivel.monkingmeapp.managers.tracking

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.ralrivel.monkingmeapp.apiservice.TrackingApiService
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.vo.analytics.DynamicLink

import org.koin.core.KoinComponent
import org.koin.core.inject

object TrackingManager : KoinComponent {

    val navigationStack = NavigationStack()
    val currentScreen: TrackableScreen? get() = navigationStack.getCurrentScreen()
    val currentSection: TrackableSection? get() = navigationStack.getCurrentSection()

    val dynamicLink = MutableLiveData<DynamicLink?>()

    private val eventManager : EventManager by inject()

    fun trackNavigation(application: Application) {
        navigationStack.track(application) { reportLastScreen() }
    }

    fun setCurrentSection(section: ScreenSection) {
        navigationStack.setCurrentSection(section)
    }

    private fun reportLastScreen() {
        // Screens without name info are not logged.
        currentScreen
            ?.nameInfo
            ?.let {
                eventManager.logScreen(it.name, it.getNormalizedArgs())
            }
    }

    fun prepareLinkForTracking(dynamicLinkData: PendingDynamicLinkData) {
        // postValue applies the link later on the main thread, so reads of value see it only after
        // that.
        dynamicLink.postValue(DynamicLink(dynamicLinkData))
    }

    fun trackPendingDynamicLink(context: Context) {
        dynamicLink.value?.let {
            val api = TrackingApiService(context)
            api.trackDynamicLink(it)
            // Clearing the value keeps one link from being sent twice.
            dynamicLink.postValue(null)
        }
    }
}
