/*
 * The contract each push platform meets so the manager can forward tokens, resets and incoming
 * messages.
 */
package com.ralrivel.monkingmeapp.managers.pushnotifications

import com.google.firebase.messaging.RemoteMessage
import com.ralrivel.monkingmeapp.managers.helper.ToolPlatform

interface PushNotificationsPlatform: ToolPlatform {
    fun updateToken(token: String)
    fun resetToken()
    fun onMessageReceived(remoteMessage: RemoteMessage)
}
