/*
 * Callback that saves a received song list and then passes it on: each song goes through
 * repo.setSyncStatus and is inserted into the DAO inside a coroutine.
 */
package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class FollowedArtistsMixPlaylistLambda(
    private val repo: SongRepo,
    private val onReceived: (songs:List<SongEntity>)->Unit
): ((List<SongEntity>)->Unit) {
    override fun invoke(songsList: List<SongEntity>) {
        GlobalScope.launch {
            songsList.forEach {
                repo.songDAO.insert(repo.setSyncStatus(it))
            }
            // Called only after the inserts loop ends, and with the input list, not the
            // setSyncStatus results.
            onReceived(songsList)
        }
    }
}
