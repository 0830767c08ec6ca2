/*
 * Builds and drives the ExoPlayer media notification for playback. On construction it registers
 * itself as a lifecycle observer and applies the shared notification config, which creates the
 * lazily built PlayerNotificationManager and its channel. Callers then attach a player and a media
 * session token. A LiveData from the config can later switch the navigation and seek controls on
 * or off, and each change is followed by an invalidate. When the lifecycle owner is destroyed the
 * player is detached, and the LiveData observer ends with the same owner.
 */
package com.ralrivel.audioplayback.notification

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.util.NotificationUtil
import com.ralrivel.audioplayback.R
import com.ralrivel.audioplayback.di.InjectionComponent

/**
 * A helper class to manage updating and dismissing the notification that represents the current
 * playback state.
 *
 * @param context The [Context].
 * @param lifecycleOwner The lifecycle owner that owns internal observers and whose destruction
 * detaches the player from the notification.
 * @param notificationListener A [PlayerNotificationManager.NotificationListener] instance where the caller
 * will be notified of notification updates.
 */
class PlaybackNotificationManager(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    notificationListener: PlayerNotificationManager.NotificationListener
) : LifecycleObserver, InjectionComponent {

    companion object {
        private const val NOTIFICATION_ID = 1
        private const val CHANNEL_ID = "AudioPlayback"
    }

    /**
     * The channel is created before the manager that posts to it. Because init calls
     * configureNotification, this block runs during construction, not on the first setPlayer.
     */
    private val notificationManager: PlayerNotificationManager by lazy {
        NotificationUtil.createNotificationChannel(
            context,
            CHANNEL_ID,
            R.string.notification_channel_name,
            R.string.notification_channel_description,
            NotificationUtil.IMPORTANCE_LOW
        )

        // CustomActionsReceiver receives refreshNotification as its callback.
        PlayerNotificationManager(
            context,
            CHANNEL_ID,
            NOTIFICATION_ID,
            DescriptionAdapter(context),
            notificationListener,
            CustomActionsReceiver(::refreshNotification)
        )
    }

    /**
     * This must stay declared above the init block: properties initialise in order, and init reads
     * this config through configureNotification.
     */
    private val notificationConfig = NotificationConfigManager.config

    init {
        lifecycleOwner.lifecycle.addObserver(this)

        configureNotification()
    }

    fun setPlayer(player: Player?) {
        notificationManager.setPlayer(player)
    }

    fun setMediaSessionToken(token: MediaSessionCompat.Token?) {
        // A null token is ignored, so any token set earlier stays on the notification.
        token?.let { notificationManager.setMediaSessionToken(it) }
    }

    private fun configureNotification() {
        setForwardControls(notificationConfig.showForwardControls)
        notificationConfig.smallIcon?.let { notificationManager.setSmallIcon(it) }
        notificationManager.setUseNavigationActionsInCompactView(notificationConfig.showNavigationControlsInCompactView)

        bindControlsEnabled()
    }

    private fun bindControlsEnabled() {
        // Listen to navigation controls enabled/disabled requests
        notificationConfig.areControlsEnabled?.observe(lifecycleOwner, Observer { enabled ->
            notificationManager.setUseNavigationActions(enabled)
            // Disabling controls always zeroes the seek increments, while enabling them restores
            // the increments only if the config asks for forward controls.
            setForwardControls(if (enabled) notificationConfig.showForwardControls else false)
            refreshNotification()
        })
    }

    private fun setForwardControls(enabled: Boolean) {
        // A zero increment removes the rewind and fast-forward actions; when enabled, they seek 5
        // s back and 15 s ahead.
        notificationManager.setRewindIncrementMs(if (enabled) 5_000 else 0)
        notificationManager.setFastForwardIncrementMs(if (enabled) 15_000 else 0)
    }

    fun refreshNotification() {
        // Asks PlayerNotificationManager to rebuild the notification from the current player and
        // settings.
        notificationManager.invalidate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Detaching the player here stops the notification from following a player whose owner has
        // been destroyed.
        setPlayer(null)
    }
}
