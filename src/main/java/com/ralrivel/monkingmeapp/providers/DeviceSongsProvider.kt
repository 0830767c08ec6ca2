/*
 * Pages through the device's audio files flagged as music in MediaStore, but only when
 * read-storage permission is granted. getDeviceSongs asks getSongsCursor for a fresh cursor on
 * every call, moves to the page's first row and turns up to pageSize rows into DeviceSong values,
 * building album-art and playable content URIs from each row's ids. Without permission or a cursor
 * the result is an empty list.
 */
package com.ralrivel.monkingmeapp.providers

import android.Manifest
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log

import com.ralrivel.monkingmeapp.managers.permissions.PermissionsManager
import com.ralrivel.monkingmeapp.vo.DeviceSong

import org.json.JSONObject

class DeviceSongsProvider(private val context: Context, private val permissionsManager: PermissionsManager) {

    //region Private Fields
    private val _contentResolver: ContentResolver = context.contentResolver
    /**
     * Serves both as the query target and as the base of each song's playable URI.
     */
    private val _songsLibraryUri: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    //endregion

    //region Public Methods
    fun getDeviceSongs(page: Int, pageSize: Int = 15): List<DeviceSong> {
        Log.d("pmm", "Loading device songs for page: $page")
        // Pages are zero-based and the end row is inclusive: page 2 with pageSize 15 covers rows
        // 30 through 44.
        val cursorStart = page * pageSize
        val cursorEnd = cursorStart + pageSize - 1
        return getSongsCursor()?.use { songsCursor ->
            val songs = ArrayList<DeviceSong>()
            // A start at or past the row count makes the move fail, so an out-of-range page
            // returns an empty list.
            if (songsCursor.moveToPosition(cursorStart)) {
                val songIdColumn = songsCursor.getColumnIndex(MediaStore.Audio.Media._ID)
                val songTitleColumn = songsCursor.getColumnIndex(MediaStore.Audio.Media.TITLE)
                val artistColumn = songsCursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)
                val albumColumn = songsCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)
                val albumIdColumn = songsCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)
                val durationColumn = songsCursor.getColumnIndex(MediaStore.Audio.Media.DURATION)
                // Each song's album id is appended to this base to form its artwork URI.
                val albumArtUri = Uri.parse("content://media/external/audio/albumart")
                Log.d("pmm", "Total device songs: ${songsCursor.count}")
                // The do-while adds the row it is already on before checking the bound, and a
                // false moveToNext ends a short last page.
                do {
                    songs.add(DeviceSong(
                            songsCursor.getLong(songIdColumn).toString(),
                            songsCursor.getString(songTitleColumn),
                            JSONObject().put("name", songsCursor.getString(albumColumn)),
                            ContentUris.withAppendedId(albumArtUri, songsCursor.getLong(albumIdColumn)).toString(),
                            arrayListOf(songsCursor.getString(artistColumn)),
                            ContentUris.withAppendedId(_songsLibraryUri, songsCursor.getLong(songIdColumn)).toString(),
                            songsCursor.getLong(durationColumn).toInt()
                    ))
                } while (songsCursor.position < cursorEnd && songsCursor.moveToNext())
            }
            // Returns from getDeviceSongs itself, and use still closes the cursor on the way out.
            return songs
        } ?: ArrayList()
    }
    //endregion

    //region Private Methods
    private fun getSongsCursor(): Cursor? =
        if (permissionsManager.isPermissionGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE))
            /**
             * With no projection and no sort order, every column comes back in whatever order the
             * provider chooses.
             */
            _contentResolver.query(_songsLibraryUri, null, "${MediaStore.Audio.Media.IS_MUSIC} = 1", null, null)
        else null
    //endregion
}
