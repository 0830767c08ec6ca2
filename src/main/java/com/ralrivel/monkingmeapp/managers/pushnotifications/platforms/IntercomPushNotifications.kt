/*
 * Connects the app's push notification platform interface to Intercom. Only token updates and
 * incoming messages do anything: the token is sent to Intercom, and message data Intercom
 * recognises goes to its push client. The other lifecycle and profile calls are empty.
 */
package com.ralrivel.monkingmeapp.managers.pushnotifications.platforms

import android.app.Application
import com.google.firebase.messaging.RemoteMessage
import com.ralrivel.monkingmeapp.managers.pushnotifications.PushNotificationsPlatform
import io.intercom.android.sdk.push.IntercomPushClient

class IntercomPushNotifications(
    private val application: Application,
) : PushNotificationsPlatform {
    private val intercomPushClient = IntercomPushClient()

    override fun initialize() { }

    override fun updateToken(token: String) {
        intercomPushClient.sendTokenToIntercom(application, token)
    }

    override fun resetToken() { }

    override fun setProfile(username: String, name: String, email: String) { }

    override fun clearProfile() { }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        // Messages that are not Intercom pushes are ignored here.
        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(application, data)
        }
    }
}
