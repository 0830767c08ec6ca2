/*
 * Builds a new playlist on a background thread and stores it in the user's playlists through the
 * Koin-injected repository. It then passes the same entity to the constructor-injected repository
 * for a create-playlist sync and logs a creation event. The entity moves in order from JSON
 * parsing to the local save, then to the sync request and finally to the event log.
 */
package com.ralrivel.monkingmeapp.old.viewmodels

import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.SyncRequestType
import com.ralrivel.monkingmeapp.repo.PlaylistRepo
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository
import com.ralrivel.monkingmeapp.singletons.SessionInfo
import java.util.Random
import javax.inject.Inject
import org.jetbrains.anko.doAsync
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject

class CreatePlaylistDialogViewModel @Inject constructor(
        val playlistRepository: PlaylistRepository): ViewModel(), KoinComponent {

    private val playlistRepo by inject<PlaylistRepo>()
    private val eventManager by inject<EventManager>()

    fun createPlaylist(name: String, cover: String) {
        doAsync {
            // The share code joins the current username, the playlist name and the current time in
            // milliseconds; for example, user "user1" and name "Run" give "user1-Run-" followed by
            // the millisecond count.
            val newPlaylist = "${SessionInfo.currentUsername}-$name-${System.currentTimeMillis()}"
            // pk is the negation of a value from 0 to 999, so it lies between -999 and 0.
            // last_update holds the milliseconds as a string.
            val playlist = JSONObject()
                    .put("pk", -Random().nextInt(1000))
                    .put("name", name)
                    .put("cover_img", cover)
                    .put("creator_username", SessionInfo.currentUsername)
                    .put("last_update", System.currentTimeMillis().toString())
                    .put("public", false)
                    .put("is_mm_playlist", false)
                    .put("share_code", newPlaylist)

            // The parsed entity, not the raw JSON, is what gets saved and then handed to the sync
            // call.
            val playlistEntity = ModelParser.parseToPlaylistEntity(playlist)
            playlistRepo.saveToMyPlaylists(playlistEntity)
            syncPlaylistData(playlistEntity)
            eventManager.logEvent(TrackEvent.PLAYLIST_CREATE)
        }
    }

    private fun syncPlaylistData(playlistEntity: PlaylistEntity) {
        val playlistBody = JSONObject().put("name", playlistEntity.name)
                .put("share_code", playlistEntity.share_code)
                .put("public", playlistEntity.ispublic)
                .put("songs", JSONArray())
        // The sync body carries only the name, share code, visibility flag and an empty songs
        // array; the last argument is an empty JSON object.
        playlistRepository.syncEntity(SyncRequestType.CREATE_PLAYLIST, playlistEntity, playlistBody, JSONObject())
    }
}
