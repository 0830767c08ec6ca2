/*
 * Sits between the UI and the user and session repositories. init sets up the session and caches
 * the logged-user LiveData. Login state and sign-in flags go through UserStatusRepository, and
 * profile reads and edits go through UserRepositoryLegacy. Each auth request first logs a tracking
 * event via the Koin-injected EventManager, then posts an AuthSource on authenticate for an
 * observer to carry out.
 */
package com.ralrivel.monkingmeapp.old.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.features.auth.source.AuthSource
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.LiveEvent
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.MutableLiveEvent
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.model.old.UserModel
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository
import javax.inject.Inject
import org.jetbrains.anko.doAsync
import org.koin.core.KoinComponent
import org.koin.core.inject

class LoggedUserViewModel @Inject constructor(
    private val userRepositoryLegacy: UserRepositoryLegacy,
    private val userStatusRepository: UserStatusRepository
) : ViewModel(), KoinComponent {
    val TAG: String = "PMM-LUVM"

    var loggedUser: LiveData<UserModel>? = null

    private val eventManager: EventManager by inject()

    /**
     * Kept private and exposed as the read-only authenticate, so only this class emits auth
     * requests.
     */
    private val _authenticate = MutableLiveEvent<AuthSource>()
    val authenticate: LiveEvent<AuthSource> = _authenticate

    /**
     * setInitialSession runs on every call. loggedUser is fetched only while it is null, so
     * repeated calls keep the same LiveData.
     */
    fun init() {
        userStatusRepository.setInitialSession()

        if (loggedUser == null) loggedUser = userRepositoryLegacy.getLoggedUserLD()
    }

    fun isUserLoggedIn() = userStatusRepository.getActualUserStatusModel().isLoggedIn

    fun setUserSignedIn(boo: Boolean) {
        userStatusRepository.setUserSignedIn(boo)
    }

    fun updateLoggedUser(user: UserModel, onFinish: () -> Unit) {
        userRepositoryLegacy.updateLoggedUser(user, onFinish)
    }

    fun requestSignIn(email: String, password: String) {
        eventManager.logEvent(TrackEvent.SIGN_IN, mapOf("type" to "email"))
        _authenticate.postValue(AuthSource.SignIn(email, password))
    }

    fun requestRegister(name: String, email: String, password: String) {
        eventManager.logEvent(TrackEvent.SIGN_UP, mapOf("type" to "email"))
        _authenticate.postValue(AuthSource.SignUp(name, email, password))
    }

    fun signWithFacebook() {
        eventManager.logEvent(TrackEvent.SIGN_IN, mapOf("type" to "facebook"))
        _authenticate.postValue(AuthSource.Facebook)
    }

    /**
     * Logs the same SIGN_UP email event as requestRegister; only the posted AuthSource differs.
     */
    fun convertToRegistered(name: String, email: String, password: String) {
        eventManager.logEvent(TrackEvent.SIGN_UP, mapOf("type" to "email"))
        _authenticate.postValue(AuthSource.ConvertToRegistered(name, email, password))
    }

    fun getMyProfile() {
        userRepositoryLegacy.getMyProfile()
    }

    /**
     * A partial update where each null argument leaves its field unchanged. For example, passing
     * only year = 1990 sets birthDate.year and keeps name, bio, day and month. It loads the stored
     * user off the main thread, edits it in place, and saves it through the overload without a
     * callback.
     */
    fun updateLoggedUser(
        name: String?,
        username: String?,
        bio: String?,
        gender: String?,
        day: Int?,
        month: Int?,
        year: Int?
    ) {
        doAsync {
            val loggedUser: UserModel = userRepositoryLegacy.getLoggedUserSync()!!

            name?.let { loggedUser.name = it }
            username?.let { loggedUser.username = it }
            bio?.let { loggedUser.bio = it }
            gender?.let { loggedUser.gender = it }
            day?.let { loggedUser.birthDate.day = it }
            month?.let { loggedUser.birthDate.month = it }
            year?.let { loggedUser.birthDate.year = it }

            userRepositoryLegacy.updateLoggedUser(loggedUser)
        }
    }
}
