package com.ralrivel.audioplayback.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.ralrivel.audioplayback.MetadataDescription

/**
 * Defined notification action.
 */
@Suppress("unused")
interface NotificationAction {

    /**
     * Will be called when the control is pressed.
     *
     * @param currentDescription Current description of the media being played
     */
    fun performAction(currentDescription: MetadataDescription?)

    /**
     * Will be called with when the view is created to get the state of action.
     * @return Whether the action is active and should be displayed or not
     * @param currentDescription The current description of the media being played
     */
    fun isActive(currentDescription: MetadataDescription?): Boolean

    /**
     * The title of the action.
     */
    val title: String

    /**
     * The icon of the action.
     */
    val icon: Int

    /**
     * The broadcast action is the title, which ties the intent to the key used by the receiver.
     * The request code is the instance id. FLAG_UPDATE_CURRENT refreshes an existing matching
     * PendingIntent instead of creating another.
     */
    fun toCompatAction(context: Context, instanceId: Int): NotificationCompat.Action =
        NotificationCompat.Action(
            this@NotificationAction.icon,
            this@NotificationAction.title,
            PendingIntent.getBroadcast(
                context,
                instanceId,
                Intent(title),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
}
