/*
 * Saves a song locally first, in the DAO and SessionInfo, logs and announces it, then asks the
 * server.
 */
package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.common.enums.FeedbackEvent
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.singletons.SessionInfo
import org.jetbrains.anko.AnkoAsyncContext

class SaveSongAsync(val repo: SongRepo,
                    val pk: Int) : (AnkoAsyncContext<SongRepo>) -> Unit {
    override fun invoke(ctx: AnkoAsyncContext<SongRepo>) {
        repo.songDAO.save(pk)
        SessionInfo.saveSong(pk)

        repo.eventManager.logEvent(TrackEvent.SONG_SAVE,
                                   mapOf("entity_id" to pk))
        repo.feedbackNotifier.emit(FeedbackEvent.SongSaved)

        // On API failure SaveSongErrorCallback unsaves both local copies; the event and feedback
        // already emitted are not withdrawn.
        repo.apiService.saveSong(pk, SaveSongDoneCallback, SaveSongErrorCallback(this))
    }
}
