/*
 * Adapts Firebase Analytics to the AnalyticsPlatform contract. initialize starts the default
 * FirebaseApp from the given context, and the analytics instance used by the other calls is
 * supplied by Koin.
 */
package com.ralrivel.monkingmeapp.managers.analytics.platforms

import android.content.Context
import com.google.firebase.FirebaseApp
import com.ralrivel.monkingmeapp.managers.analytics.AnalyticsPlatform
import org.koin.core.KoinComponent
import org.koin.core.inject

class FirebaseAnalytics(private val context: Context) : AnalyticsPlatform, KoinComponent {

    /**
     * Resolved lazily by Koin's inject on first access, so no lookup happens until a property or
     * profile call runs.
     */
    private val firebaseAnalytics by inject<com.google.firebase.analytics.FirebaseAnalytics>()

    override fun initialize() {
        FirebaseApp.initializeApp(context)
    }

    override fun setProperty(key: String, value: Any) {
        // Firebase user properties take strings, so every value goes through toString; for example
        // true is sent as "true".
        firebaseAnalytics.setUserProperty(key, value.toString())
    }

    override fun setProfile(username: String, name: String, email: String) {
        // Only the username is forwarded, as the user ID; name and email are not sent to Firebase.
        firebaseAnalytics.setUserId(username)
    }

    /**
     * Firebase keeps the last user ID here, since nothing is reset.
     */
    override fun clearProfile() {
    }

}
