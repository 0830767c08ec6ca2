/*
 * Wraps the backend's playlist endpoints (followed ids, followed playlists, follow and unfollow,
 * top playlists, adding a song, artist and hashtag listings) behind callback-style methods. Most
 * methods build an anonymous subclass of Request.Get or Request.Post and override onSuccess,
 * onFailure and onNoInternet. Each override calls super first and then forwards to the caller's
 * lambda. onNoInternet is reported through the same error callback as a localized string. The
 * hashtag listing uses the newer request(...).get helper and reads its response's data and error
 * fields.
 */
package com.ralrivel.monkingmeapp.apiservice

import android.content.Context
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.helpers.network.request
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.helper.extensions.getJSONArrayOrNull
import com.ralrivel.monkingmeapp.helper.extensions.getJSONObjectOrNull
import com.ralrivel.monkingmeapp.helper.extensions.map
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.getJSONArrayIfAvailable
import org.jetbrains.anko.runOnUiThread
import org.json.JSONArray
import org.json.JSONObject
import trikita.log.Log

/**
 * Holds only the Context, which is used for requests, localized error text and, in one method,
 * main-thread dispatch; the class keeps no state between calls.
 */
class PlaylistApiService(val context: Context) {

    companion object {
        private const val TAG = "PlaylistApiService"
    }

    /**
     * Reads the "p_likes" array from the profile response as a list of ints; despite the log
     * wording, nothing here refers to usernames.
     */
    fun fetchFollowedPks(
        onSuccess: (List<Int>) -> Unit,
        onError: (error: String?) -> Unit
    ) {
        Log.d(TAG, "Updating followed pks")
        object : Request.Get(context,
            RequestPath("my/profile"),
            null, false
        ) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Succeed to update followed usernames")
                val pks = ArrayList<Int>()
                // A missing "p_likes" key falls back to an empty array, so the caller gets
                // onSuccess with an empty list rather than an error.
                response.getJSONArrayIfAvailable("p_likes", JSONArray()).let {
                    for(i in 0 until it.length())
                        pks.add(it.getInt(i))
                }
                onSuccess(pks)
            }

            // Both failure paths end in onError; callers cannot tell a server failure from missing
            // connectivity except by the message text.
            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Failed to update followed pks: $errorMessage")
                onError(errorMessage)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(TAG, "Failed to update followed pks: No internet")
                onError(context.getString(R.string.internet_connection_is_required))
            }
        }
    }


    /**
     * Pages through liked playlists 15 at a time; page is sent unchanged as page_offset, so what
     * it counts is up to the server.
     */
    fun fetchFollowedPlaylists(
        page: Int,
        onSuccess: (playlists: List<PlaylistEntity>) -> Unit,
        onError: (error: String?) -> Unit
    ) {
        // Only this method builds its request inside runOnUiThread, so construction and the
        // callbacks it sets up start from the main thread whatever thread the caller is on.
        context.runOnUiThread {
            // This Post passes no trailing boolean, unlike the other requests in this class, so it
            // uses Request.Post's default for that argument.
            object : Request.Post(
                context,
                RequestPath("v2/my/liked/playlists/"),
                JSONObject()
                    .put("page_size", 15)
                    .put("page_offset", page)
            ) {
                override fun onSuccess(response: JSONObject, statusCode: Int) {
                    super.onSuccess(response, statusCode)
                    val playlists = ArrayList<PlaylistEntity>()
                    // An absent "liked_playlists" array yields an empty list; each present element
                    // must be a JSON object for ModelParser.
                    response.getJSONArrayIfAvailable("liked_playlists", JSONArray()).let {
                        for (i in 0 until it.length())
                            playlists.add(ModelParser.parseToPlaylistEntity(it.getJSONObject(i)))
                    }
                    onSuccess(playlists)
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

    /**
     * Sends an empty JSON body; the playlist id travels only in the path, and success carries no
     * data back.
     */
    fun followPlaylist(
        playlistId: Int,
        onSuccess: () -> Unit,
        onError: (error: String?) -> Unit
    ) {
        Log.d(TAG, "Following playlist $playlistId")
        object : Request.Post(
            context,
            RequestPath("playlist/<key>/like", playlistId.toString()),
            JSONObject(), false
        ) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Succeed to follow playlist $playlistId")
                onSuccess()
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Failed to follow playlist $playlistId")
                onError(errorMessage)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(TAG, "Failed to follow playlist $playlistId")
                onError(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    /**
     * Mirrors followPlaylist with the "unlike" path; the two differ only in endpoint and log text.
     */
    fun unfollowPlaylist(
        playlistId: Int,
        onSuccess: () -> Unit,
        onError: (error: String?) -> Unit
    ) {
        Log.d(TAG, "Unfollowing playlist $playlistId")
        object : Request.Post(
            context,
            RequestPath("playlist/<key>/unlike", playlistId.toString()),
            JSONObject(), false
        ) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Succeed to unfollow playlist $playlistId")
                onSuccess()
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Failed to unfollow playlist $playlistId")
                onError(errorMessage)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(TAG, "Failed to unfollow playlist $playlistId")
                onError(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    /**
     * pageSize sits before the two callbacks, so to keep its default of 15 a caller must pass the
     * lambdas by name.
     */
    fun fetchTopPlaylists(
        page: Int,
        pageSize: Int = 15,
        onSuccess: (playlists: List<PlaylistEntity>) -> Unit,
        onError: (error: String?) -> Unit
    ) {
        // The values are listed in the order of the placeholders, pageSize first and then page;
        // for example page 2 with the default pairs 15 with page_size and 2 with page_offset.
        object : Request.Get(context,
            RequestPath(
                "v1/search/top-results/playlists/?page_size=<key>&page_offset=<key>",
                arrayListOf(pageSize.toString(), page.toString())
            ), null, false
        ) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                val playlists = ArrayList<PlaylistEntity>()
                // Results come from the top-level "items" array; a missing key gives onSuccess
                // with an empty list.
                response.getJSONArrayIfAvailable("items", JSONArray()).let {
                    for (i in 0 until it.length())
                        playlists.add(ModelParser.parseToPlaylistEntity(it.getJSONObject(i)))
                }
                onSuccess(playlists)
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


    /**
     * Adds exactly one song: the body is {"append": [songId]}, so adding several songs means one
     * call per song.
     */
    fun addSongToPlaylist(
        songId: Int,
        playlistId: Int,
        onSuccess: () -> Unit,
        onError: (error: String?) -> Unit
    ) {
        object : Request.Post(
            context,
            RequestPath("playlist/<key>/add_songs/", playlistId.toString()),
            JSONObject()
                .put("append", JSONArray()
                    .put(songId)
            ),
            false
        ) {
            /**
             * The response body is ignored; the caller only learns that the request succeeded.
             */
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                onSuccess()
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


    /**
     * Looks up playlists by the artist's username, which fills the single path placeholder.
     */
    fun fetchPlaylistsFeaturedByArtist(username: String, onSuccess: (playlists: List<PlaylistEntity>) -> Unit, onError: (error: String?) -> Unit) {
        object : Request.Get(context, RequestPath("catalog/v1/artist/<key>/also-in/", username), null, false) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                val playlists = ArrayList<PlaylistEntity>()
                // Both "data" and "items" are optional here; if either is missing the chain yields
                // null, the loop is skipped and onSuccess still gets an empty list.
                response.getJSONObjectOrNull("data")?.getJSONArrayOrNull("items")?.let {
                    for (i in 0 until it.length())
                        playlists.add(ModelParser.parseToPlaylistEntity(it.getJSONObject(i)))
                }
                onSuccess(playlists)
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

    /**
     * Unlike the other methods, a missing result list is reported as failure rather than as an
     * empty success.
     */
    fun fetchPlaylistsFeaturedInHashtag(
        id: String,
        page: Int,
        onSuccess: (List<PlaylistEntity>) -> Unit,
        onFailure: (error: String?) -> Unit
    ) {
        // The three arguments follow the placeholders in order: id, page as page_offset, and a
        // fixed 15 as page_size.
        request("explore/tmp/playlist/<key>/?page_offset=<key>&page_size=<key>", id, page, 15).get { response ->
            if (response.data != null) {
                // The playlist list is nested under "playlists" then "results"; the lambda names
                // them albums, but each element goes through PlaylistEntity.parse, not
                // ModelParser.
                response.data?.getJSONObjectOrNull("playlists")?.getJSONArrayOrNull("results")?.let { albums ->
                    onSuccess(albums.map { PlaylistEntity.parse(it) })
                } ?: onFailure(response.error)
            } else {
                // No data at all also goes to onFailure with whatever error the response carries.
                onFailure(response.error)
            }
        }
    }
}
