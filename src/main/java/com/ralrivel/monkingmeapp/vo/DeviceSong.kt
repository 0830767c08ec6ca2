/*
 * Represents a song stored on the device, built from a JSON object and adapted to the playback,
 * identity and song-compat interfaces. Playback metadata, a data source that reads the file path,
 * and a bottom-sheet menu are all derived from the same fields each time they are requested. Menu
 * actions look up the PlaybackManager through Koin when they are tapped, not when the menu is
 * built.
 */
package com.ralrivel.monkingmeapp.vo

import android.app.Activity
import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.upstream.DataSource
import com.ralrivel.audioplayback.MetadataDescription
import com.ralrivel.audioplayback.PlaybackItem
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.managers.playback.dataSources.AsyncDataSource
import com.ralrivel.monkingmeapp.model.helper.Identifiable
import com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat
import com.ralrivel.monkingmeapp.old.extra.getIntIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getJSONArrayIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getJSONObjectIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getStringOrNull
import com.ralrivel.monkingmeapp.vo.moreOptions.BottomSheetMenu
import com.ralrivel.monkingmeapp.vo.moreOptions.BottomSheetOption

import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.get

data class DeviceSong(
    val pk: String,
    val name: String,
    val album: JSONObject,
    val coverImg: String,
    val authors: ArrayList<String>,
    val path: String,
    val duration: Int
) : Identifiable, PlaybackItem, SongCompat, KoinComponent {

    /**
     * Missing keys fall back to defaults: no "mid" gives pk "-1", no "dur" gives 0, and absent
     * strings or a missing album become empty values.
     */
    constructor(jsonObject: JSONObject) : this(
        jsonObject.getIntIfAvailable("mid", -1).toString(),
        jsonObject.getStringIfAvailable("name", ""),
        jsonObject.getJSONObjectIfAvailable("album", JSONObject()),
        jsonObject.getStringIfAvailable("cover_img", ""),
        getAuthors(jsonObject),
        jsonObject.getStringIfAvailable("path", ""),
        jsonObject.getIntIfAvailable("dur", 0)
    )

    companion object {

        // Collects each author's "name" from the "authors" array, skipping entries whose name
        // lookup returns null. An array element that is not a JSON object makes getJSONObject
        // throw JSONException.
        private fun getAuthors(json: JSONObject): ArrayList<String> {
            val authors = ArrayList<String>()

            val authorsJson = json.getJSONArrayIfAvailable("authors", JSONArray())
            for (i in 0 until authorsJson.length()) {
                val authorJson = authorsJson.getJSONObject(i).getStringOrNull("name")

                authorJson?.let { authors.add(it) }
            }

            return ArrayList(authors)
        }
    }

    override val id: String get() = pk

    /**
     * Joins names with a comma and a space, so authors ["A", "B"] give "A, B", and no authors give
     * an empty string.
     */
    fun getFormattedAuthors(): String = authors.joinToString(", ")

    // Metadata description

    override val metadataDescription: MetadataDescription get() = MetadataDescription(
        pk,
        name,
        getFormattedAuthors(),
        album.getStringIfAvailable("name", ""),
        coverImg,
        this
    )


    // Data Source

    override fun getDataSourceFactory(context: Context): DataSource.Factory =
        AsyncDataSource.Factory(context) { Uri.parse(path) }

    override val source: SongCompat.Source get() = SongCompat.Source.DEVICE

    // More options sheet

    override fun getMoreOptionsSheet(activity: Activity?): BottomSheetMenu {
        // Options are filled only when an activity is available for string lookup; with null, the
        // menu keeps its title but has no options.
        val options = ArrayList<BottomSheetOption>()

        // Only add options if there's an activity
        if (activity != null) {
            options.add(BottomSheetOption(activity.getString(R.string.addToQueue)) {
                get<PlaybackManager>().addToQueue(this)
            })
            options.add(BottomSheetOption(activity.getString(R.string.addSongNext)) {
                get<PlaybackManager>().playNext(this)
            })
        }

        // The title combines the song and its authors, for example "Song - A, B".
        return BottomSheetMenu("$name - ${getFormattedAuthors()}", options)
    }

}
