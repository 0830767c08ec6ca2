/*
 * Wraps the app's song endpoints: each method either builds an anonymous Request.Post or
 * Request.Get subclass or calls the suspend request helper, then parses the JSON reply into song
 * entities, integer pks or availability objects. Callback methods send parsed results to
 * onSuccess, and send failures and the no-internet case to onError, using the connectivity string
 * resource for the latter. fetchSavedSongs turns the same callbacks into a suspend call that
 * resumes with a Resource. The Context is the only shared state, and the request objects are built
 * and not kept, so nothing here holds or cancels them.
 */
package com.ralrivel.monkingmeapp.apiservice

import android.content.Context
import android.util.Log
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.apiservice.helpers.network.request
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.helper.extensions.associate
import com.ralrivel.monkingmeapp.helper.extensions.getJSONArrayOrNull
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.getJSONArrayIfAvailable
import com.ralrivel.monkingmeapp.vo.song.SongAvailability
import org.jetbrains.anko.runOnUiThread
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds only a Context, which is used to build requests, to hop onto the UI thread and to read
 * string resources.
 */
class SongApiService(internal val context: Context) {

    /**
     * Posts the lower-cased enum name as the category, so FOLLOWED_ARTISTS is sent as
     * "followed_artists"; the request object is created inside runOnUiThread rather than on the
     * caller's thread.
     */
    fun fetchMixPlaylist(category: PlaylistMixCategory, onSuccess: (List<SongEntity>) -> Unit, onError: (String) -> Unit) {
        context.runOnUiThread {
            object: Request.Post(context, RequestPath("v1/mixer/mix/"),
                    JSONObject().put("category", category.toString().toLowerCase(Locale.ROOT))) {
                override fun onSuccess(response: JSONObject, statusCode: Int) {
                    super.onSuccess(response, statusCode)
                    val songs = mutableListOf<SongEntity>()
                    // An empty JSONArray is given as the fallback for a missing "mix" key, so that
                    // case reaches onSuccess with an empty list rather than onError.
                    val songsJSONArray = response.getJSONArrayIfAvailable("mix", JSONArray())
                    for (index in 0 until songsJSONArray.length()) {
                        songs.add(ModelParser.parseToSongEntity(songsJSONArray.getJSONObject(index)))
                    }
                    onSuccess(songs)
                }

                override fun onFailure(errorMessage: String) {
                    super.onFailure(errorMessage)
                    onError(errorMessage)
                }

                override fun onNoInternet() {
                    super.onNoInternet()
                    onError(context.getString(R.string.internet_connection_is_required))
                }
            }
        }
    }

    fun saveSong(songPk: Int, onSuccess: () -> Unit, onError: (String) -> Unit) {
        Log.d(TAG, "Saving song $songPk")
        // The pk is passed as a string next to a path template with a <key> placeholder; the body
        // is an empty JSON object.
        object: Request.Post(context, RequestPath("song/<key>/like", songPk.toString()),
                JSONObject(), false) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Succeed to save song $songPk")
                onSuccess()
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Failed to save song $songPk")
                onError(errorMessage)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(TAG, "Failed to save song $songPk")
                onError(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    /**
     * Same flow as saveSong against the unlike path; only the endpoint and log texts differ.
     */
    fun unsaveSong(songPk: Int, onSuccess: () -> Unit, onError: (String) -> Unit) {
        Log.d(TAG, "Unsaving song $songPk")
        object: Request.Post(context, RequestPath("song/<key>/unlike", songPk.toString()),
                JSONObject(), false) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Succeed to unsave song $songPk")
                onSuccess()
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Failed to unsave song $songPk")
                onError(errorMessage)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(TAG, "Failed to unsave song $songPk")
                onError(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    fun fetchSavedPks(onSuccess: (List<Int>) -> Unit, onError: (String) -> Unit) {
        Log.d(TAG, "Updating followed pks")
        // Reads the saved song pks from the profile response rather than from a dedicated
        // endpoint.
        object : Request.Get(context, RequestPath("my/profile"), null, false) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Succeed to update followed usernames")
                onSuccess(mutableListOf<Int>().apply {
                    // A missing "s_likes" key yields an empty list; the pks keep the array's
                    // order.
                    val likesJSONArray = response.getJSONArrayIfAvailable("s_likes", JSONArray())
                    for (index in 0 until likesJSONArray.length()) {
                        // JSONArray.getInt throws a JSONException for an element it cannot convert
                        // to an int, so a malformed entry escapes this callback instead of
                        // reaching onError.
                        add(likesJSONArray.getInt(index))
                    }
                })
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Failed to update saved songs: $errorMessage")
                onError(errorMessage)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(TAG, "Failed to update saved songs: No internet")
                onError(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    /**
     * suspendCoroutine suspends until one of the three overrides below calls resume. Each outcome,
     * including no internet, becomes a Resource, so callers check it instead of catching
     * exceptions.
     */
    suspend fun fetchSavedSongs(page: Int) = suspendCoroutine<Resource<List<SongEntity>>> { coroutine ->
            context.runOnUiThread {
                object : Request.Post(context, RequestPath("v2/my/liked/songs/"),
                        JSONObject().put("page_size", 15).put("page_offset", page)) {
                    /**
                     * The JSONArray overload is overridden because this endpoint's reply is parsed
                     * as a top-level array of songs, in server order.
                     */
                    override fun onSuccess(response: JSONArray, statusCode: Int) {
                        super.onSuccess(response, statusCode)
                        coroutine.resume(Resource.success(mutableListOf<SongEntity>().apply {
                            for (index in 0 until response.length()) {
                                add(ModelParser.parseToSongEntity(response.getJSONObject(index)))
                            }
                        }))
                    }

                    override fun onFailure(errorMessage: String) {
                        super.onFailure(errorMessage)
                        coroutine.resume(Resource.error(errorMessage))
                    }

                    override fun onNoInternet() {
                        super.onNoInternet()
                        coroutine.resume(Resource.error(context.getString(R.string.internet_connection_is_required)))
                    }
                }
            }
        }

    fun fetchTopSongs(page: Int, pageSize: Int = 15, onSuccess: (List<SongEntity>) -> Unit, onError: (String) -> Unit) {
        // The values are listed in the same order as the placeholders, so the defaults with page 3
        // fill in page_size 15 and page_offset 3.
        object : Request.Get(context, RequestPath("v1/search/top-results/songs/?page_size=<key>&page_offset=<key>",
                arrayListOf(pageSize.toString(), page.toString())), null, false) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                onSuccess(mutableListOf<SongEntity>().apply {
                    val songsJSONArray = response.getJSONArrayIfAvailable("items", JSONArray())
                    for (index in 0 until songsJSONArray.length()) {
                        add(ModelParser.parseToSongEntity(songsJSONArray.getJSONObject(index)))
                    }
                })
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                onError(errorMessage)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                onError(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    suspend fun fetchSongsAvailability(songsIds: List<Int>): List<SongAvailability> {
        // For ids [4, 9] the query becomes "?pks=4,9"; an empty list gives "?pks=".
        val songsQueryParam = "?pks=${songsIds.joinToString(",")}"
        val response = request("licensing/v1/song/availability/<key>", songsQueryParam).get()

        // Any error returns an empty list, so callers cannot tell a failed call from songs that
        // have no availability data.
        if (response.error != null) return emptyList()
        // Each entry is an object with a single key: the song pk, mapped to its availability data
        return (response.data as JSONObject?)?.getJSONArrayOrNull("songs")?.associate {
            // Only the first key of each entry is read, and that key is the pk as a string.
            val key = it.keys().asSequence().first()
            key to it.getJSONObject(key)
        }?.run {
            // Lookup goes by songsIds, so the result follows the caller's order. Ids absent from
            // the reply are dropped by filterNotNull, and an id repeated in songsIds is looked up
            // each time it appears.
            songsIds.map { this[it.toString()]?.let { song -> SongAvailability.parse(it, song) } }.filterNotNull()
        } ?: emptyList()
    }

    /**
     * Its single constant is sent, lower-cased, as the mix category in fetchMixPlaylist.
     */
    enum class PlaylistMixCategory {
        FOLLOWED_ARTISTS
    }

    companion object {
        /**
         * Tag for this class's debug logs.
         */
        private const val TAG = "SongApiService"
    }
}
