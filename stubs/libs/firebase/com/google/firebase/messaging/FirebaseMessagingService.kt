// Stand-in for Firebase Cloud Messaging's service (a push service, not rebuilt): no pushes arrive; the
// overridable callbacks are those the app implements.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(message: RemoteMessage) {}
}
