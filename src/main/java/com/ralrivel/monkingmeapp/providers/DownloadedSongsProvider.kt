/*
 * Reads the songs synced by the legacy SynchronizedService, as JSON objects from
 * SynchronizedServiceStaticMethods, and adapts them to SongEntity values tagged SYNCHRONIZED. sort
 * reorders songs by the legacy downloaded_date. updateAvailability stores or drops per-song
 * expiration dates. deleteSong hands the deletion to the service and removes the stored keys. The
 * init block sets the session username before any of these calls reach the legacy methods.
 */
package com.ralrivel.monkingmeapp.providers

import android.content.Context
import android.content.Intent

import com.ralrivel.monkingmeapp.helper.extensions.map
import com.ralrivel.monkingmeapp.managers.sharedPreferences.Preference
import com.ralrivel.monkingmeapp.managers.sharedPreferences.userPreferences
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.common.enums.SongType
import com.ralrivel.monkingmeapp.old.extra.Utils
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedService
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods
import com.ralrivel.monkingmeapp.singletons.SessionInfo
import com.ralrivel.monkingmeapp.vo.song.SongAvailability

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

class DownloadedSongsProvider(private val context: Context) {

    init {
        SynchronizedServiceStaticMethods.setSharedPreferencesUsername(SessionInfo.currentUsername)
    }

    fun getDownloadedSongs(): List<SongEntity> =
        getDownloadedSongsFromLegacy().map {
            // Authors are cached as one ", "-joined string, or as the server's array of authors when
            // the old UI downloaded the song; an array stays as it is.
            if (it.opt("authors") !is JSONArray) {
                // An empty string still yields one author with an empty name.
                val authorsFromCache = it.getStringIfAvailable("authors", "")
                val authorsJson = JSONArray()
                // For example "A, B" becomes [{"name":"A"},{"name":"B"}], which replaces the
                // string under the same key.
                for (author in authorsFromCache.split(", ")) authorsJson.put(JSONObject().put("name", author))
                it.put("authors", authorsJson)
            }
            val song = ModelParser.parseToSongEntity(it)
            song.songType = SongType.SYNCHRONIZED
            song
        }

    fun sort(unsorted: List<SongEntity>): List<SongEntity> {
        val synchronizedSongs = getDownloadedSongsFromLegacy()
        val sortedSongs = Utils.sortJsonArrayByKeyDate(synchronizedSongs, "downloaded_date")
        // Maps each pk to its rank after the date sort, so sorted pks [7, 3] give {7: 0, 3: 1}; a
        // duplicate pk keeps its last index.
        val idsOrder = sortedSongs.map { it.getInt("pk") }.withIndex().associateBy({ it.value }, { it.index })
        // A song whose pk is missing from the store gets a null key, which sortedBy places before
        // all ranked songs, and ties keep their input order.
        return unsorted.sortedBy { idsOrder[it.pk] }
    }

    suspend fun updateAvailability(availabilites: Array<SongAvailability>): Unit =
        withContext(Dispatchers.IO) {
            // Entries are keyed by the song id as a string and hold its expiration timestamp.
            val editor = userPreferences(Preference.DOWNLOADED_SONGS_EXPIRATION).edit()
            for (availability in availabilites) {
                if (availability.isAvailable())
                    editor.putLong(availability.id.toString(), availability.expirationDate)
                else
                    editor.remove(availability.id.toString())
            }
            // commit writes synchronously on the IO dispatcher, and its success flag is ignored.
            editor.commit()
        }

    suspend fun deleteSong(songIds: IntArray) {
        val intent = Intent(context, SynchronizedService::class.java)
        intent.putExtra("action", "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.DELETE_MULTIPLE")
        intent.putExtra("songIds", songIds)
        // The service is only started here, and the preference keys below are removed without
        // waiting for it.
        context.startService(intent)
        withContext(Dispatchers.IO) {
            val editor = userPreferences(Preference.DOWNLOADED_SONGS_KEYS).edit()
            for (songId in songIds)
                editor.remove(songId.toString())
            editor.commit()
        }
    }

    /**
     * The store is read again on each call, so getDownloadedSongs and sort each see it as it is at
     * that moment.
     */
    private fun getDownloadedSongsFromLegacy() = SynchronizedServiceStaticMethods.getAllSyncedSongs(context)
}
