/*
 * Signs the user in with the chosen source and then decides where they go. A user whose liked
 * hashtags are null or empty is marked as just registered and sent to hashtag selection. Any other
 * user is marked as not just registered and sent to MainActivity. A failed sign-in emits a one-off
 * Message, which falls back to a generic error string when the response carries no message.
 */
package com.ralrivel.monkingmeapp.old.launch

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
import com.ralrivel.monkingmeapp.model.old.UserModel
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository
import com.ralrivel.monkingmeapp.ui.onboarding.selectHashtags.SelectLikedHashtagsFragment
import com.ralrivel.monkingmeapp.vo.Message
import com.ralrivel.monkingmeapp.vo.asMessage

import kotlinx.coroutines.launch

class SignInDialogViewModel(
    private val authRepo: AuthRepo,
    private val navManager: NavigationManager,
    private val profileRepo: ProfileRepo,
    private val userRepositoryLegacy: UserRepositoryLegacy,
    private val userStatusRepositoryLegacy: UserStatusRepository
) : ViewModel() {
    /**
     * Only this class writes to it. postValue is used because it is set from inside a coroutine.
     */
    private val _message = MutableLiveEvent<Message>()
    val message: LiveEvent<Message> = _message

    /**
     * A null source launches nothing. The coroutine belongs to viewModelScope, so it is cancelled
     * when the view model is cleared.
     */
    fun signWith(source: AuthSource?) {
        source?.let {
            viewModelScope.launch {
                val response = authRepo.authenticate(it)

                if (response.isSuccess())
                    enterApp()
                else
                    _message.postValue(response.message?.asMessage() ?: Message.Res(R.string.someErrorOcurr))
            }
        }
    }

    /**
     * The body is passed to suspendIn with Dispatcher.IO, and the caller's coroutine waits for it
     * to finish.
     */
    private suspend fun enterApp() = suspendIn(Dispatcher.IO) {
        val userModel = userRepositoryLegacy.getLoggedUserSync()
        // This is null when there is no logged user or when the user has no list.
        val likedHashtags: ArrayList<UserModel.Hashtag>? = userModel?.likedHashtags

        // The user is marked as signed in before branching, so both the hashtag step and
        // MainActivity start with this flag set.
        userStatusRepositoryLegacy.setUserSignedIn(true)

        // isNullOrEmpty treats a null user, a null list and an empty list alike. For example, a
        // user with zero liked hashtags gets justRegistered set to true and is sent to the hashtag
        // screen.
        if (likedHashtags.isNullOrEmpty()) {
            profileRepo.setJustRegistered(true)

            navManager.open(SelectLikedHashtagsFragment())
        } else {
            profileRepo.setJustRegistered(false)

            navManager.launch(MainActivity::class)
        }
    }
}
