/*
 * Edits one playlist, keyed by its Int id: updatePlaylist loads the stored entity in the
 * background and then sends a data change and a cover change as separate sync requests. Each
 * request carries JSON with the old and new values of only the changed fields, and no request is
 * sent when nothing changed.
 */
package com.ralrivel.monkingmeapp.old.viewmodels

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64

import androidx.lifecycle.MutableLiveData

import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.extra.SyncRequestType
import com.ralrivel.monkingmeapp.old.viewmodels.support.FetchingViewModel
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository

import java.io.ByteArrayOutputStream

import javax.inject.Inject

import org.jetbrains.anko.doAsync
import org.json.JSONObject

class FullscreenPlaylistViewModel @Inject constructor(
        private val playlistRepository: PlaylistRepository
) : FetchingViewModel<Int, PlaylistEntity>(playlistRepository) {

    override val fetchingFrequency: FetchingFrequency
        get() = FetchingFrequency.AT_APP_STARTUP

    var editingMode: MutableLiveData<Boolean>? = MutableLiveData()

    /**
     * If the name is unchanged, newValues stays empty and no sync is sent.
     */
    private fun updatePlaylistData(playlistEntity: PlaylistEntity, name: String) {
        val newValues = JSONObject()
        val oldValues = JSONObject()

        if (playlistEntity.name != name) {
            oldValues.put("name", playlistEntity.name)
            oldValues.put("share_code", playlistEntity.share_code)
            newValues.put("name", name)
            // The share code is creator, new name and current millis joined by dashes, e.g.
            // creator "u1", name "Road", time 1000 give "u1-Road-1000".
            newValues.put("share_code", "${playlistEntity.creator_username}-$name-${System.currentTimeMillis()}")
        }

        if (newValues.length() > 0)
            playlistRepository.syncEntity(
                    SyncRequestType.PLAYLIST_DATA, playlistEntity, newValues, oldValues
            )
    }

    private fun updatePlaylistCover(playlistEntity: PlaylistEntity, coverPath: String) {
        val newValues = JSONObject()
        val oldValues = JSONObject()

        // An empty path or the current cover path means no cover change.
        if (playlistEntity.cover_img != coverPath && coverPath != "") {
            // The old value is put in before decoding, but if decoding fails the early return
            // skips the sync anyway.
            oldValues.put("cover_img", playlistEntity.cover_img)
            val baos = ByteArrayOutputStream()
            val uri = Uri.parse(coverPath)
            // decodeFile returns null for a missing or undecodable file; then no cover is sent.
            val bitmapImg = BitmapFactory.decodeFile(uri.path) ?: return
            // Re-encodes the image as JPEG at quality 100; NO_WRAP keeps the Base64 text on one
            // line so it fits in one JSON string.
            bitmapImg.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val buffer = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
            newValues.put("cover_img", coverPath)
            newValues.put("base64", "data:image/.JPEG;base64,"+buffer)
            // The name is the file name up to its first dot, e.g. "/pics/cover.jpg" gives "cover"
            // and "a.b.jpg" gives "a".
            newValues.put("name", coverPath.split("/").last().split(".").first())
        }

        if (newValues.length() > 0) playlistRepository.syncEntity(
                SyncRequestType.PLAYLIST_COVER, playlistEntity, newValues, oldValues
        )
    }

    /**
     * Does nothing if no playlist is stored for pk; the data change is sent before the cover
     * change.
     */
    fun updatePlaylist(pk: Int, name: String, coverPath: String) {
        doAsync {
            playlistRepository.getEntitySync(pk)?.let {
                updatePlaylistData(it, name)
                updatePlaylistCover(it, coverPath)
            }
        }
    }

}
