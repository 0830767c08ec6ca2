// Stand-in for the Intercom SDK (io.intercom.android:intercom-sdk-base needs dependencies the registry does not
// serve; a customer-messaging service, not rebuilt): it talks to no one and keeps the current user in memory.
package io.intercom.android.sdk

import android.app.Application
import io.intercom.android.sdk.identity.Registration

class Intercom private constructor() {
    var registration: Registration? = null
        private set
    var identified = false
        private set
    val attributes = HashMap<String, Any?>()

    fun registerIdentifiedUser(registration: Registration) {
        this.registration = registration
        identified = true
        registration.userAttributes?.let { updateUser(it) }
    }

    fun registerUnidentifiedUser() {
        registration = null
        identified = false
    }

    fun logout() {
        registerUnidentifiedUser()
        attributes.clear()
    }

    fun updateUser(userAttributes: UserAttributes) {
        attributes.putAll(userAttributes.values)
    }

    fun logEvent(name: String, metaData: Map<String, *>?) {}

    companion object {
        private var instance: Intercom? = null

        @JvmStatic
        fun initialize(application: Application, apiKey: String?, appId: String?) {
            if (instance == null) instance = Intercom()
        }

        @JvmStatic
        fun client(): Intercom = instance ?: Intercom().also { instance = it }
    }
}
