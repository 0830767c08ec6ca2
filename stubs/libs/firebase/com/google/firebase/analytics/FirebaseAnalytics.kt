// Stand-in for Firebase Analytics (an analytics service, not rebuilt): it sends nothing anywhere and keeps
// only the last user id and user properties in memory.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    var userId: String? = null
        private set
    val userProperties = HashMap<String, String?>()

    fun logEvent(name: String, params: Bundle?) {}

    fun setUserId(id: String?) { userId = id }

    fun setUserProperty(name: String, value: String?) { userProperties[name] = value }

    companion object {
        private val shared by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = shared
    }
}
