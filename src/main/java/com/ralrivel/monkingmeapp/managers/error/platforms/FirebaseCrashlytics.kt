/*
 * Sends non-fatal errors to Firebase Crashlytics as recorded exceptions. initialize switches
 * collection on, and the user id is set from the profile.
 */
package com.ralrivel.monkingmeapp.managers.error.platforms

import com.ralrivel.monkingmeapp.managers.error.ErrorReportingPlatform
import com.ralrivel.monkingmeapp.managers.error.errors.NonFatalError

class FirebaseCrashlytics : ErrorReportingPlatform {

    private val crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics
        .getInstance()

    override fun initialize() {
        crashlytics.setCrashlyticsCollectionEnabled(true)
    }

    override fun setProfile(
        username: String,
        name: String,
        email: String
    ) {
        // Only the username reaches Crashlytics; name and email are ignored.
        crashlytics.setUserId(username)
    }

    override fun report(error: NonFatalError) {
        crashlytics.recordException(error)
    }

    override fun clearProfile() {

    }
}
