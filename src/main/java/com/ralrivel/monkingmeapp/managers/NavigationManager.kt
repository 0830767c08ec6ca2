/*
 * Turns navigation requests into observable state. Fragments and activity classes are posted to
 * event holders for observers to act on, and back requests are posted as Event-wrapped true
 * values. Redirections are not emitted at all. They are written to the redirection repository for
 * whatever reads it.
 */
package com.ralrivel.monkingmeapp.managers

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralrivel.monkingmeapp.common.enums.Redirection
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.LiveEvent
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.MutableLiveEvent
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.model.old.RedirectionEntity
import com.ralrivel.monkingmeapp.repo.old.RedirectionRepository
import kotlin.reflect.KClass

class NavigationManager(
    private val redirectionRepo: RedirectionRepository
) {
    private val _fragmentToOpen = MutableLiveEvent<Fragment>()
    val fragmentToOpen: LiveEvent<Fragment>
        get() = _fragmentToOpen

    private val _activityToLaunch = MutableLiveEvent<KClass<*>>()
    val activityToLaunch: LiveEvent<KClass<*>>
        get() = _activityToLaunch

    private val _goBack = MutableLiveData<Event<Boolean>>()
    val goBack: LiveData<Event<Boolean>>
        get() = _goBack

    fun open(fragment: Fragment) {
        _fragmentToOpen.postValue(fragment)
    }

    fun <T : Activity> launch(activity: KClass<T>) {
        _activityToLaunch.postValue(activity)
    }

    fun goBack() {
        // postValue may be called from any thread, and if several posts happen before the main
        // thread runs, observers see only the last one.
        _goBack.postValue(Event(true))
    }

    fun redirectTo(
        page: Redirection.Page,
        subpage: Redirection.SubPage? = null,
        tab: Redirection.Tab? = null
    ) {
        // Builds an entity with only page, sub-page and tab set, then stores it the same way as a
        // ready-made entity.
        redirectTo(RedirectionEntity().apply {
            this.page = page
            subPage = subpage
            this.tab = tab
        })
    }

    fun redirectTo(redirection: RedirectionEntity) {
        redirectionRepo.insertEntityAsync(redirection)
    }
}
