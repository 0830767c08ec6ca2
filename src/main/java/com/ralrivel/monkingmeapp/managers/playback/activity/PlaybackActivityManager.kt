/*
 * Records song plays for upload to a playback activity endpoint, and keeps them in a
 * shared-preferences cache while offline or after a failed upload. record chooses between report
 * and cache on a background coroutine. report posts the plays as a JSON array and re-caches them
 * when the response has an error or a status of 400 or more. start must be called so that
 * regaining connectivity runs syncCached, which empties the cache and reports what it held.
 */
package com.ralrivel.monkingmeapp.managers.playback.activity

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.ralrivel.monkingmeapp.apiservice.helpers.network.request
import com.ralrivel.monkingmeapp.helper.extensions.getIntOrNull
import com.ralrivel.monkingmeapp.helper.extensions.getLongOrNull
import com.ralrivel.monkingmeapp.helper.extensions.getStringOrNull
import com.ralrivel.monkingmeapp.helper.extensions.toJSONArray
import com.ralrivel.monkingmeapp.managers.sharedPreferences.Preference
import com.ralrivel.monkingmeapp.managers.sharedPreferences.userPreferences
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.singletons.NetworkStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PlaybackActivityManager(private val context: Context) {

    fun start() {
        // Flush the plays cached while offline whenever connectivity comes back
        NetworkStatus.internetAvailability.observe(
            ProcessLifecycleOwner.get()
        ) {
            if (it) GlobalScope.launch { syncCached() }
        }
    }

    /**
     * Each call launches its own GlobalScope coroutine, so the caller never waits and nothing
     * cancels the work. Connectivity is checked when the coroutine runs, not at the moment of the
     * call.
     */
    fun record(vararg plays: PlayData) {
        GlobalScope.launch {
            val list = plays.toList()
            if (NetworkStatus.isInternetAvailable()) {
                report(list)
            } else {
                cache(list)
            }
        }
    }

    data class PlayData(
        val songId: Int,
        val type: String,
        val startTime: Long,
        val playId: String
    ) {
        /**
         * A song whose songType is null gets an empty type rather than failing.
         */
        constructor(song: SongEntity, startTime: Long, playId: String) : this(
            song.pk,
            song.songType?.analyticsName ?: "",
            startTime,
            playId
        )

        companion object {
            // Returns null when any of the four keys is missing, so syncCached drops that entry.
            // Malformed JSON makes the JSONObject constructor throw instead.
            fun parse(serialized: String): PlayData? {
                val jsonObject = JSONObject(serialized)
                val songId = jsonObject.getIntOrNull("song_pk") ?: return null
                val type = jsonObject.getStringOrNull("type") ?: return null
                val startTime = jsonObject.getLongOrNull("datetime") ?: return null
                val playId = jsonObject.getStringOrNull("id") ?: return null
                return PlayData(songId, type, startTime, playId)
            }
        }

        fun serialize(): String {
            return toJson().toString()
        }

        fun toJson(): JSONObject = JSONObject()
            .put("song_pk", songId)
            .put("type", type)
            .put("datetime", startTime)
            .put("id", playId)
    }

    suspend fun report(plays: List<PlayData>) {
        // An empty list sends no request, for example when syncCached finds nothing cached.
        if (plays.isEmpty()) return
        val endpoint = request("playback/v1/activity/")
        val data = mapOf("plays" to plays.map { it.toJson() }.toJSONArray())
        val response = endpoint.post(data)
        // Keep the plays for a later retry when the upload fails
        if (response.error != null || response.statusCode >= 400) cache(plays)
    }

    suspend fun cache(plays: List<PlayData>) {
        withContext(Dispatchers.IO) {
            val editor = userPreferences(Preference.PLAYBACK_ACTIVITY_CACHE).edit()
            // Entries are keyed by playId, so caching the same play twice, as after a failed
            // retry, leaves one entry.
            plays.forEach { play ->
                editor.putString(play.playId, play.serialize())
            }
            // commit writes synchronously, which is why this block runs on Dispatchers.IO.
            editor.commit()
        }
    }

    suspend fun syncCached() = withContext(Dispatchers.IO) {
        // This snapshot fixes which keys get removed, so plays cached under new keys after this
        // read wait for the next sync.
        val map = userPreferences(Preference.PLAYBACK_ACTIVITY_CACHE).all
        val list = map.entries.mapNotNull {
            PlayData.parse(it.value.toString())
        }
        // Removing the entries read must come before reporting, because report re-caches the plays
        // when the upload fails and a later removal would wipe that retry copy. Entries that fail to
        // parse are dropped for good here.
        val editor = userPreferences(Preference.PLAYBACK_ACTIVITY_CACHE).edit()
        map.keys.forEach { editor.remove(it) }
        editor.commit()
        report(list)
    }

    /**
     * Drops every cached play without reporting it.
     */
    suspend fun clearCache() {
        withContext(Dispatchers.IO) {
            val editor = userPreferences(Preference.PLAYBACK_ACTIVITY_CACHE).edit()
            editor.clear()
            editor.commit()
        }
    }
}
