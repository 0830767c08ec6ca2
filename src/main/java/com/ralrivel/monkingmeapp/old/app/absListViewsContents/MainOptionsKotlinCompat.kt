/*
 * Turns a song JSON object into a playback item and hands it to the playback manager, either at
 * the end of the queue or as the next item. The conversion picks the item type from songType.
 * Listed types are parsed into a SongEntity and inserted into the song repository; any other value
 * is wrapped as a DeviceSong. Both queue methods work off the main thread and get PlaybackManager
 * from Koin.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents

import android.content.Context

import com.ralrivel.audioplayback.PlaybackItem
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.getIntIfAvailable
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.vo.DeviceSong

import org.jetbrains.anko.doAsync
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.get

open class MainOptionsKotlinCompat : KoinComponent {

    fun addSongToQueue(json: JSONObject, context: Context) {
        // doAsync runs this block on a background thread, so the repository insert done during
        // conversion also runs off the main thread.
        doAsync {
            val playbackManager: PlaybackManager = get()
            playbackManager.addToQueue(convertToPlaybackItem(json, context))
        }
    }

    fun addSongNext(json: JSONObject, context: Context) {
        doAsync {
            val playbackManager: PlaybackManager = get()
            playbackManager.playNext(convertToPlaybackItem(json, context))
        }
    }

    /**
     * For example, songType 3 gives a SongEntity, and songType 6 gives a DeviceSong. A missing
     * songType reads as -1, which also gives a DeviceSong.
     */
    fun convertToPlaybackItem(json: JSONObject, context: Context): PlaybackItem {
        // Songs of these types are kept in the song repository; any other type is a song on the device
        return if (!listOf(1, 2, 3, 4, 5, 8, 9).contains(json.getIntIfAvailable("songType", -1))) {
            DeviceSong(json)
        } else {
            val song: SongEntity = ModelParser.parseToSongEntity(json)
            val songRepository = get<SongRepo>()
            // The insert happens before the entity is returned, so the repository already holds
            // the song by the time it is queued.
            songRepository.insert(song)

            song
        }
    }

}
