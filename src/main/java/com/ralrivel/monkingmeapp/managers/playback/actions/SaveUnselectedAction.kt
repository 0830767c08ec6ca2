/*
 * Notification action for a song that is not yet saved: it is active only for a SongEntity tag
 * whose pk is absent from SessionInfo.savedSongs, and tapping it saves that song through a
 * SongRepo taken from Koin.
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

class SaveUnselectedAction : NotificationAction, KoinComponent{

    override fun isActive(currentDescription: MetadataDescription?): Boolean
            = (currentDescription?.tag as? SongEntity)?.let { it.pk !in SessionInfo.savedSongs } ?: false

    override val icon = R.drawable.ic_save

    override val title: String = "Save Unselected"

    override fun performAction(currentDescription: MetadataDescription?) {
        (currentDescription?.tag as? SongEntity)?.let {

            get<SongRepo>().saveSong(it.pk)
        }
    }
}
