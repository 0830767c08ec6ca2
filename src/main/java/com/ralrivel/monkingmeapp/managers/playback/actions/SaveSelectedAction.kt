/*
 * Notification action for a song that is already saved: it is active when the tag is a SongEntity
 * whose pk is in SessionInfo.savedSongs, and tapping it unsaves that song through SongRepo.
 */
package com.ralrivel.monkingmeapp.managers.playback.actions

import com.ralrivel.audioplayback.MetadataDescription
import com.ralrivel.audioplayback.notification.NotificationAction
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.singletons.SessionInfo

import org.koin.core.KoinComponent
import org.koin.core.get

class SaveSelectedAction : NotificationAction, KoinComponent{

    override fun isActive(currentDescription: MetadataDescription?): Boolean
            = (currentDescription?.tag as? SongEntity)?.pk in SessionInfo.savedSongs

    override val icon = R.drawable.ic_save_filled

    override val title: String = "Save Selected"

    override fun performAction(currentDescription: MetadataDescription?) {
        (currentDescription?.tag as? SongEntity)?.let {

            // SongRepo is resolved from Koin on each tap rather than held by the action.
            get<SongRepo>().unsaveSong(it.pk)
        }
    }
}
