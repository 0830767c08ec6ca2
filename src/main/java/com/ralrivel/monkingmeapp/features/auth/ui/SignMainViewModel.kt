package com.ralrivel.monkingmeapp.features.auth.ui

import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.features.auth.source.AuthSource
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.LiveEvent
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.MutableLiveEvent
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.old.launch.SignInFragment
import com.ralrivel.monkingmeapp.old.launch.SignUpFragment

/**
 * The first sign screen: e-mail sign-in and sign-up open their forms; Facebook and guest go
 * straight to authentication (through [authenticate], which the screen turns into the terms
 * dialog).
 */
class SignMainViewModel(
    private val eventManager: EventManager,
    private val navManager: NavigationManager
) : ViewModel() {

    private val _authenticate = MutableLiveEvent<AuthSource>()
    val authenticate: LiveEvent<AuthSource> = _authenticate

    fun signIn() {
        navManager.open(SignInFragment.newInstance())
    }

    fun signUp() {
        navManager.open(SignUpFragment.newInstance())
    }

    fun signWithFacebook() {
        eventManager.logEvent(TrackEvent.SIGN_IN, mapOf("type" to "facebook"))
        _authenticate.postValue(AuthSource.Facebook)
    }

    fun signAsGuest() {
        eventManager.logEvent(TrackEvent.SIGN_IN, mapOf("type" to "guest"))
        _authenticate.postValue(AuthSource.Guest)
    }
}
