/*
 * Notification action with a blocked save icon, active whenever the current item's tag is not a
 * SongEntity, including when there is no description; tapping it does nothing.
 */
package com.ralrivel.monkingmeapp.managers.playback.actions

import com.ralrivel.audioplayback.MetadataDescription
import com.ralrivel.audioplayback.notification.NotificationAction
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.model.old.song.SongEntity

class SaveDisabledAction : NotificationAction {

    override fun isActive(currentDescription: MetadataDescription?) = currentDescription?.tag !is SongEntity

    override val icon = R.drawable.ic_save_blocked_notification

    override val title: String = "Save Disabled"

    override fun performAction(currentDescription: MetadataDescription?) {
        // Do nothing
    }

}
