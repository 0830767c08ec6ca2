/*
 * Unsaves a song in the DAO and SessionInfo before telling the server; UnsaveSongErrorCallback
 * saves it again locally if that request fails.
 */
package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.singletons.SessionInfo
import org.jetbrains.anko.AnkoAsyncContext

class UnsaveSongAsync(val repo: SongRepo,
                      val pk: Int) : (AnkoAsyncContext<SongRepo>) -> Unit {
    override fun invoke(ctx: AnkoAsyncContext<SongRepo>) {
        repo.songDAO.unsave(pk)
        SessionInfo.unsaveSong(pk)

        repo.apiService.unsaveSong(pk, UnsaveSongDoneCallback, UnsaveSongErrorCallback(this))
    }
}
