/*
 * A Firebase messaging service that passes every new registration token and incoming message to
 * the injected manager, which spreads them across the platforms.
 */
package com.ralrivel.monkingmeapp.managers.pushnotifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject

class PushNotificationsService: FirebaseMessagingService() {
    /**
     * Resolved lazily from Koin on first use.
     */
    private val pushNotificationsManager: PushNotificationsManager by inject()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        pushNotificationsManager.updateToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        pushNotificationsManager.onMessageReceived(remoteMessage)
    }
}
