/*
 * Sends the user's identity and attributes to Intercom through its Android SDK. initialize
 * registers the SDK with the application and the keys from Keys. Every other method goes through
 * Intercom.client(), so initialize is meant to run first. setProfile registers an identified user
 * keyed by username, clearProfile ends that session and starts an anonymous one, and setProperty
 * pushes one custom attribute at a time.
 */
package com.ralrivel.monkingmeapp.managers.analytics.platforms

import android.app.Application
import com.ralrivel.monkingmeapp.helper.keys.Keys
import com.ralrivel.monkingmeapp.managers.analytics.AnalyticsPlatform
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import java.util.Locale
import trikita.log.Log

class IntercomAnalytics(private val application: Application) : AnalyticsPlatform {

    companion object {
        private const val TAG = "IntercomAnalytics"
    }

    override fun initialize() {
        Intercom.initialize(
                application,
                Keys.INTERCOM_API_KEY.get(),
                Keys.INTERCOM_APP_ID.get()
        )
    }

    override fun setProfile(username: String, name: String, email: String) {
        Log.d(TAG, "Registering profile as: $username")
        val userAttributes = UserAttributes.Builder()
                .withName(name)
                .withEmail(email)
                .withLanguageOverride(Locale.getDefault().language)
                .build()
        val registration = Registration.create()
                .withUserId(username)
                .withUserAttributes(userAttributes)
        Intercom.client().registerIdentifiedUser(registration)
    }

    override fun clearProfile() {
        Log.d(TAG, "Logout")
        // Logout runs before the unidentified registration, so the previous identified user's
        // session ends before the anonymous one begins.
        Intercom.client().logout()
        Log.d(TAG, "Registering as unidentified")
        Intercom.client().registerUnidentifiedUser()
    }

    override fun setProperty(key: String, value: Any) {
        // The builder holds only this single custom attribute, so each call sends exactly one key
        // and value.
        val attributes = UserAttributes.Builder()
                .withCustomAttribute(key, value)
                .build()
        Intercom.client().updateUser(attributes)
    }

}
