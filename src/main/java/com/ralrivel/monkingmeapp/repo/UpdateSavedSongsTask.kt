/*
 * Fetches the saved song keys from the API and, on success, replaces the local saved set inside
 * one transaction, then mirrors the keys into SessionInfo; fetch failures are ignored.
 */
package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.model.song.SavedSong
import com.ralrivel.monkingmeapp.singletons.SessionInfo
import org.jetbrains.anko.AnkoAsyncContext

internal class UpdateSavedSongsTask(private val repo: SongRepo): (AnkoAsyncContext<SongRepo>) -> Unit {
  override fun invoke(p1: AnkoAsyncContext<SongRepo>) {
    repo.apiService.fetchSavedPks({ songPks ->
      repo.songDAO.runInTransaction {
        repo.songDAO.unsaveAll()
        // Each row stores its list position, so for keys [a, b] a gets 0 and b gets 1.
        repo.songDAO.addSaved(songPks.mapIndexed{ index, songPk ->
          SavedSong(songPk, index)
        })
      }
      SessionInfo.updateSavedSongs(songPks)
    }) { /* Nothing to do here, just ignore */ }

  }
}
