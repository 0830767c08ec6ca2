/*
 * Runs the authentication behind the terms dialog and routes the user once it succeeds. accept
 * logs a tracking event, posts isLoading true, calls AuthRepo.authenticate in viewModelScope and
 * posts isLoading false before branching, so the spinner clears on both outcomes. A failure
 * becomes a Message for the dialog to show. A success goes to enterApp, which marks the user
 * signed in and then opens hashtag selection or MainActivity, depending on the stored user's liked
 * hashtags.
 */
package com.ralrivel.monkingmeapp.features.auth.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.features.auth.repo.AuthRepo
import com.ralrivel.monkingmeapp.features.auth.source.AuthSource
import com.ralrivel.monkingmeapp.helper.classes.dispatcher.Dispatcher
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.LiveEvent
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.MutableLiveEvent
import com.ralrivel.monkingmeapp.helper.functions.suspendIn
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository
import com.ralrivel.monkingmeapp.ui.onboarding.selectHashtags.SelectLikedHashtagsFragment
import com.ralrivel.monkingmeapp.vo.Message
import com.ralrivel.monkingmeapp.vo.asMessage
import kotlinx.coroutines.launch

class AcceptTermsViewModel(
    private val authRepo: AuthRepo,
    private val navManager: NavigationManager,
    private val eventManager: EventManager,
    private val profileRepo: ProfileRepo,
    private val userRepositoryLegacy: UserRepositoryLegacy,
    private val userStatusRepositoryLegacy: UserStatusRepository
) : ViewModel() {
    /**
     * Starts false so the accept button shows its label before any tap, and the cast on the next
     * line exposes it read-only.
     */
    private val _isLoading = MutableLiveData(false)
    val isLoading = _isLoading as LiveData<Boolean>

    private val _message = MutableLiveEvent<Message>()
    val message = _message as LiveEvent<Message>

    fun accept(source: AuthSource?) {
        // Logged before the null check, so a call without a source is still tracked.
        eventManager.logEvent(TrackEvent.ACCEPT_TERMS)
        if (source != null) {
            // postValue hands the value to the main thread later, so the same call works here and
            // inside the coroutine.
            _isLoading.postValue(true)
            viewModelScope.launch {
                val authResponse = authRepo.authenticate(source)
                _isLoading.postValue(false)
                if (authResponse.isSuccess()) enterApp()
                else _message.postValue(
                    authResponse.message?.asMessage() ?: Message.Res(
                        R.string.someErrorOcurr
                    )
                )
            }
        }
    }

    private suspend fun enterApp() {
        suspendIn(Dispatcher.IO) {
            val user = userRepositoryLegacy.getLoggedUserSync()
            // A missing logged user leaves hashtags null, which the check below treats as empty,
            // so the user is sent to hashtag selection with justRegistered true.
            val hashtags = user?.likedHashtags
            // The signed-in flag is set before either route opens, so both branches see it.
            userStatusRepositoryLegacy.setUserSignedIn(true)
            // Users without liked hashtags go through hashtag selection first
            if (hashtags.isNullOrEmpty()) {
                profileRepo.setJustRegistered(true)
                navManager.open(SelectLikedHashtagsFragment())
            } else {
                profileRepo.setJustRegistered(false)
                navManager.launch(MainActivity::class)
            }
        }
    }
}
