/*
 * Suspending fetch of one playlist's songs. It issues a GET to playlist/<key>/ with the id on the
 * UI thread, parses the songs array into entities, and resumes with a success or error Resource.
 */
package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.getJSONArrayIfAvailable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.jetbrains.anko.runOnUiThread
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun SongRepo.songsForPlaylist(playlistId: Int) = suspendCoroutine<Resource<List<SongEntity>>> {
    context.runOnUiThread {
        object : Request.Get(context, RequestPath("playlist/<key>/",playlistId.toString())) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)

                val songEntityList = mutableListOf<SongEntity>()
                // A missing songs key yields an empty array, so the result is a success with an
                // empty list.
                val contentArray = response.getJSONArrayIfAvailable("songs", JSONArray())

                // Parsing and setSyncStatus run in a coroutine, and the continuation resumes only
                // after every element is added.
                GlobalScope.launch {
                    repeat(contentArray.length()) {
                        val json = contentArray.getJSONObject(it)
                        songEntityList.add(setSyncStatus(ModelParser.parseToSongEntity(json)))
                    }
                    it.resume(Resource.success(songEntityList))
                }
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                // On failure the caller resumes at once with the error message and no list.
                it.resume(Resource.error(errorMessage))
            }
        }
    }

}
