/*
 * Fans push-notification events out to two platforms, one for Firebase and one for Intercom, and
 * resets their tokens whenever the signed-in username changes. New tokens and incoming messages
 * arrive from outside and go to every platform in list order. Call initialize once with a
 * lifecycle owner to start watching the profile.
 */
package com.ralrivel.monkingmeapp.managers.pushnotifications

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.firebase.messaging.RemoteMessage
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.managers.pushnotifications.platforms.FirebaseCloudMessaging
import com.ralrivel.monkingmeapp.managers.pushnotifications.platforms.IntercomPushNotifications
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.repo.old.support.uiThread
import trikita.log.Log

class PushNotificationsManager(application: Application, profileRepo: ProfileRepo) {
    private val platforms = listOf(
        FirebaseCloudMessaging(application),
        IntercomPushNotifications(application)
    )

    /**
     * Maps each profile emission to its username, or to null when there is no profile.
     */
    internal val currentUserObservable: LiveData<String?> = profileRepo.currentProfileObservable.map { it?.username }
    /**
     * Holds the last username the observer saw; it starts null, so a first emission of null resets
     * nothing while a first real username does.
     */
    internal var currentUser: String? = null

    fun initialize(lifecycleOwner: LifecycleOwner) { listenForUserChange(lifecycleOwner) }

    fun updateToken(token: String) {
        Log.d(TAG, "New token: $token")
        platforms.forEach { it.updateToken(token) }
    }

    fun resetToken() { platforms.forEach { it.resetToken() } }
    fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "Message received: $remoteMessage")
        platforms.forEach { it.onMessageReceived(remoteMessage) }
    }

    private fun listenForUserChange(lifecycleOwner: LifecycleOwner) {
        uiThread {
            // LiveData.observe must be called on the main thread, hence the uiThread wrapper;
            // signing out (username to null) also counts as a change and resets tokens.
            currentUserObservable.observe(lifecycleOwner, Observer { newUser ->
                if (newUser != currentUser) {
                    currentUser = newUser
                    Log.d(TAG, "New user: $currentUser")
                    resetToken()
                }
            })
        }
    }

    companion object {
        private const val TAG = "PNManager"
    }
}
