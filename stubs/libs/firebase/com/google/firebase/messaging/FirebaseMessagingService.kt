// Stand-in for Firebase Cloud Messaging's service (a push service, not rebuilt): no pushes arrive; a start with a
// new token (from the Instance ID stand-in) reaches onNewToken on a worker thread, as Firebase's own service does.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import java.util.concurrent.Executors

open class FirebaseMessagingService : Service() {
    private val worker by lazy { Executors.newSingleThreadExecutor { Thread(it, "Firebase-Messaging").apply { isDaemon = true } } }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        worker.execute {
            if (intent?.action == NEW_TOKEN) intent.getStringExtra(TOKEN)?.let { onNewToken(it) }
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(message: RemoteMessage) {}

    companion object {
        const val MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        const val NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
        const val TOKEN = "token"
    }
}
