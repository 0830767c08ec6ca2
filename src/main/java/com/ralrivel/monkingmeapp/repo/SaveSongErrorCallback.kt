package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.singletons.SessionInfo

/**
 * Reverses both local changes made by SaveSongAsync; the message is ignored.
 */
class SaveSongErrorCallback(private val async: SaveSongAsync) : (String) -> Unit {
    override fun invoke(message: String) {
        // Save failed.
        // Undo changes made in DB.
        async.repo.songDAO.unsave(async.pk)
        SessionInfo.unsaveSong(async.pk)
    }
}
