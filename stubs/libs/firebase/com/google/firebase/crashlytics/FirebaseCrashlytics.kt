// Stand-in for Firebase Crashlytics (a crash-report service, not rebuilt): reports go to the log only.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun recordException(throwable: Throwable) { Log.w("Crashlytics", "non-fatal", throwable) }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {}

    fun setCustomKey(key: String, value: String) {}

    fun setUserId(id: String) {}

    companion object {
        private val shared by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
