package com.ralrivel.audioplayback.notification

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.ralrivel.audioplayback.di.InjectionComponent
import com.ralrivel.audioplayback.state.PlaybackState
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.core.get

/**
 * Receiver of custom media actions from notification
 *
 * @param onAction Callback triggered every time an action is performed
 */
internal class CustomActionsReceiver(
    private val onAction: () -> Unit
) : PlayerNotificationManager.CustomActionReceiver, InjectionComponent {

    /**
     * Read once at construction; a later replacement of NotificationConfigManager.config is not
     * seen here.
     */
    private val notificationConfig = NotificationConfigManager.config

    /**
     * Resolved on first use, without synchronization.
     */
    private val playbackState by lazy(NONE) { get<PlaybackState>() }

    /**
     * Get list of custom actions that should be displayed in notification
     *
     * @param player Current player instance
     * @return Actions that are currently active in the current media
     */
    override fun getCustomActions(player: Player): List<String> {
        // Titles are the keys; they must match the keys returned by createCustomActions. The
        // current description may be null.
        return notificationConfig.customActions
            .filter { action -> action.isActive(playbackState.currentItemDescription.value) }
            .map { it.title }
            .toMutableList()
    }

    /**
     * Create all custom actions to be displayed in notification
     *
     * @param context Context used to create the intent to be broadcasted
     * @param instanceId Instance id of the notification manager
     * @return Map with all actions and the action name and the compatible action
     */
    override fun createCustomActions(
        context: Context,
        instanceId: Int
    ): MutableMap<String, NotificationCompat.Action> {
        // Keyed by title; with duplicate titles toMap keeps the last action.
        return notificationConfig.customActions
            .map { it.title to it.toCompatAction(context, instanceId) }
            .toMap()
            .toMutableMap()
    }

    /**
     * Called when a custom action is pressed
     *
     * @param player Current player instance
     * @param action Unique string of the action that is being performed
     * @param intent Long press intent
     *
     * @throws NoSuchElementException if the [action] could not be matched with any defined [NotificationAction]
     */
    override fun onCustomAction(player: Player, action: String, intent: Intent) {
        // Throws NoSuchElementException when no title matches; with duplicates the first matching
        // action is taken.
        val actionObj = notificationConfig.customActions.first { it.title == action }
        actionObj.performAction(playbackState.currentItemDescription.value)
        // Runs after performAction, so the callback sees the action's effect.
        onAction()
    }
}
