/*
 * Hosts playback as a media browser service: onCreate publishes the session token, connects the
 * session to the player, and hands both to the notification manager. The notification listener
 * then drives foreground state, promoting the service when an ongoing notification is posted and
 * dropping foreground otherwise, while isForeground keeps startForeground from repeating.
 * Cancelling the notification or removing the task stops the service. Browsing is granted only to
 * this app's own package and returns no children.
 */
package com.ralrivel.audioplayback

import android.app.Notification
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.ralrivel.audioplayback.connectors.SessionConnector
import com.ralrivel.audioplayback.helper.LifecycleMediaBrowserService
import com.ralrivel.audioplayback.notification.PlaybackNotificationManager
import com.ralrivel.audioplayback.player.AudioPlayer
import com.ralrivel.audioplayback.session.AudioSession

/**
 * Media browser service that hosts the audio session, the player and the playback notification.
 */
class AudioPlaybackService : LifecycleMediaBrowserService() {

    companion object {
        private const val TAG = "AudioPlaybackService"
    }

    private var isForeground = false

    private val audioSession by lazy { AudioSession(this, this) }
    private val sessionConnector by lazy { SessionConnector(audioSession) }
    private val audioPlayer by lazy { AudioPlayer(this, this) }
    private val notificationManager by lazy {
        PlaybackNotificationManager(
            this,
            this,
            object : PlayerNotificationManager.NotificationListener {

                override fun onNotificationPosted(
                    notificationId: Int,
                    notification: Notification,
                    ongoing: Boolean
                ) {
                    if (ongoing) {
                        startForegroundIfNeeded(notificationId, notification)
                    } else {
                        stopForeground()
                    }
                }

                override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                    // Dismissing or cancelling the notification ends the service.
                    stopSelf()
                }
            }
        )
    }

    // Lifecycle methods

    override fun onCreate() {
        super.onCreate()
        // The base service needs the session token before it can complete client connections, so
        // it is set first.
        sessionToken = audioSession.sessionToken
        sessionConnector.connect(audioPlayer)
        notificationManager.setPlayer(audioPlayer)
        notificationManager.setMediaSessionToken(sessionToken)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSelf()
    }

    // MediaBrowserServiceCompat methods

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot? {
        // Based on the requesting client, either a root node is returned, or null if the
        // requesting client isn't allowed to browse this service.
        return if (clientPackageName == applicationContext.packageName) MediaBrowserServiceCompat.BrowserRoot(application.packageName, null)
        else null
    }

    override fun onLoadChildren(parentId: String, result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>) {
        // Sends null, so clients get no child items for any parent id.
        result.sendResult(null)
    }

    // Private methods

    private fun stopForeground() {
        // Passing false leaves the notification on screen while the service leaves the foreground.
        stopForeground(false)
        isForeground = false
    }

    private fun startForegroundIfNeeded(notificationId: Int, notification: Notification) {
        if (!isForeground) {
            // Starting the service explicitly keeps it running apart from bound clients;
            // startForeground follows so the foreground-start requirement is met.
            ContextCompat.startForegroundService(applicationContext, Intent(applicationContext, AudioPlaybackService::class.java))
            startForeground(notificationId, notification)
            isForeground = true
        }
    }
}
