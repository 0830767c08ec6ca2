package com.ralrivel.audioplayback.notification

import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData

/**
 * Configuration of the notification's behaviour, interaction and appearance
 *
 * @param showForwardControls Show fast forward + fast rewind controls
 * @param showNavigationControlsInCompactView Show next + prev controls in compact view
 * @param smallIcon Small icon to be used in notification drawer (fallback to application icon from manifest file)
 * @param areControlsEnabled LiveData to toggle controls
 * @param notificationIntent Intent that will be set when the notification is pressed. Can be null.
 * @param customActions Declared list of custom actions to be displayed
 */
class NotificationConfig(
    val showForwardControls: Boolean = true,
    val showNavigationControlsInCompactView: Boolean = false,
    @DrawableRes val smallIcon: Int? = null,
    val notificationIntent: Intent? = null,
    val areControlsEnabled: LiveData<Boolean>? = null,
    val customActions: List<NotificationAction> = listOf()
)
