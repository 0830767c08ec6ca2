package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.singletons.SessionInfo

/**
 * Restores the save in DB and session; the message is ignored.
 */
class UnsaveSongErrorCallback(private val async: UnsaveSongAsync) : (String) -> Unit {
    override fun invoke(message: String) {
        // Unsave failed.
        // Undo changes made in DB.
        async.repo.songDAO.save(async.pk)
        SessionInfo.saveSong(async.pk)
    }
}
