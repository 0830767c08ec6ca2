/*
 * Wraps the artist-related backend calls: fetching artist profiles, following and unfollowing
 * artists, and listing followed, onboarding and top artists. Each method builds a RequestPath and
 * sometimes a JSON body, then creates an anonymous Request.Get or Request.Post subclass whose
 * overridden callbacks turn the JSON response into ArtistEntity objects or username strings. Every
 * override runs the superclass handler first and only then calls the caller's lambda. Failures and
 * missing connectivity reach the caller as a single onError(String). For no connectivity, that
 * text is read from the internet_connection_is_required resource.
 */
package com.ralrivel.monkingmeapp.apiservice

import android.content.Context
import android.util.Log
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.helper.extensions.toJSONArray
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.getJSONArrayIfAvailable
import org.jetbrains.anko.runOnUiThread
import org.json.JSONArray
import org.json.JSONObject

/**
 * The Context is passed to every Request and is also used to read error strings, so it must stay
 * valid until the callbacks fire.
 */
class ArtistApiService(val context: Context) {

    /**
     * Only the success callback is overridden here, so failure and no-internet cases are left
     * entirely to Request. The default empty onSuccess lets callers start the fetch without a
     * result handler.
     */
    fun fetchArtist(username: String, onSuccess: (ArtistEntity) -> Unit = { }) {
        val endpoint = RequestPath("v2/user/<key>", username)

        object : Request.Get(context, endpoint) {
            // The base handler runs before the block. Because run makes the lambda's result this
            // override's result, it yields whatever the caller's onSuccess returns.
            public override fun onSuccess(response: JSONObject, statusCode: Int) = super.onSuccess(response, statusCode).run {
                onSuccess(ModelParser.parseToArtistEntity(response))
            }
        }
    }

    /**
     * Results come back through the JSONArray overload of onSuccess, since the response is a
     * top-level array with one object per requested username.
     */
    fun fetchArtists(usernames: List<String>, onSuccess: (List<ArtistEntity>) -> Unit, onError: (String) -> Unit) {
        // Anko's runOnUiThread builds and starts the request from the main thread, whichever
        // thread calls this method.
        context.runOnUiThread {
            val endpoint = RequestPath("v2/users/")
            // For example, usernames ["a", "b"] give the body {"users": ["a", "b"]}.
            val body = JSONObject().put("users", usernames.toJSONArray())

            object : Request.Post(context, endpoint, body) {
                public override fun onSuccess(response: JSONArray, statusCode: Int) = super.onSuccess(response, statusCode).run {
                    val artists = mutableListOf<ArtistEntity>()
                    // Elements are parsed in response order, so the list order follows the
                    // server's array and not necessarily the input usernames.
                    for (idx in 0 until response.length()) {
                        artists += ModelParser.parseToArtistEntity(response.getJSONObject(idx))
                    }

                    onSuccess(artists)
                }

                public override fun onFailure(errorMessage: String) = super.onFailure(errorMessage).run {
                    onError(errorMessage)
                }

                public override fun onNoInternet() = super.onNoInternet().run {
                    onError(context.getString(R.string.internet_connection_is_required))
                }
            }
        }
    }

    /**
     * Sends an empty JSON object as the body, because the artist is identified only by the path.
     */
    fun followArtist(artistUsername: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        Log.d(TAG, "Following artist $artistUsername")

        val endpoint = RequestPath("user/<key>/like", artistUsername)

        // An anonymous subclass is created and never stored, so its callbacks are the only way the
        // outcome reaches the caller.
        object : Request.Post(context, endpoint, JSONObject(), false) {
            public override fun onSuccess(response: JSONObject, statusCode: Int) = super.onSuccess(response, statusCode).run {
                Log.d(TAG, "Succeed to follow artist $artistUsername")
                onSuccess()
            }

            public override fun onFailure(errorMessage: String) = super.onFailure(errorMessage).run {
                Log.d(TAG, "Failed to follow artist $artistUsername")
                onError(errorMessage)
            }

            public override fun onNoInternet() = super.onNoInternet().run {
                Log.d(TAG, "Failed to follow artist $artistUsername")
                onError(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    /**
     * Mirrors followArtist, differing only in the path segment and the log text.
     */
    fun unfollowArtist(artistUsername: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        Log.d(TAG, "Unfollowing artist $artistUsername")

        val endpoint = RequestPath("user/<key>/unlike", artistUsername)

        object : Request.Post(context, endpoint, JSONObject(), false) {
            public override fun onSuccess(response: JSONObject, statusCode: Int) = super.onSuccess(response, statusCode).run {
                Log.d(TAG, "Succeed to unfollow artist $artistUsername")
                onSuccess()
            }

            public override fun onFailure(errorMessage: String) = super.onFailure(errorMessage).run {
                Log.d(TAG, "Failed to unfollow artist $artistUsername")
                onError(errorMessage)
            }

            public override fun onNoInternet() = super.onNoInternet().run {
                Log.d(TAG, "Failed to unfollow artist $artistUsername")
                onError(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    /**
     * Follows several artists in one POST. A list ["x", "y"] becomes the body {"artists": ["x",
     * "y"]}.
     */
    fun followArtists(artists: List<String>, onSuccess: () -> Unit, onError: (String) -> Unit) {
        val endpoint = RequestPath("v2/like/artists/")
        val body = JSONObject().put("artists", artists.toJSONArray())

        object : Request.Post(context, endpoint, body, false) {
            public override fun onSuccess(response: JSONObject, statusCode: Int) = super.onSuccess(response, statusCode).run {
                onSuccess()
            }

            public override fun onFailure(errorMessage: String) = super.onFailure(errorMessage).run {
                onError(errorMessage)
            }

            public override fun onNoInternet() = super.onNoInternet().run {
                onError(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    /**
     * Reads the user's own profile and keeps only the "likes" array, treating each entry as a
     * plain username string.
     */
    fun fetchFollowedUsernames(onSuccess: (usernames: List<String>) -> Unit, onError: (String) -> Unit) {
        Log.d(TAG, "Updating followed usernames")

        val endpoint = RequestPath("my/profile")

        object : Request.Get(context, endpoint, null, false) {
            public override fun onSuccess(response: JSONObject, statusCode: Int) = super.onSuccess(response, statusCode).run {
                Log.d(TAG, "Succeed to update followed usernames")

                val usernames = mutableListOf<String>()
                // An empty JSONArray is given as the fallback for a missing "likes" key. In that
                // case the loop runs zero times and onSuccess receives an empty list.
                val jArray = response.getJSONArrayIfAvailable("likes", JSONArray())
                for (idx in 0 until jArray.length()) {
                    // getString converts each element to its string form, so non-string entries
                    // still yield a string.
                    usernames += jArray.getString(idx)
                }

                onSuccess(usernames)
            }

            public override fun onFailure(errorMessage: String) = super.onFailure(errorMessage)
                    .run {
                        Log.d(TAG, "Failed to update followed usernames: $errorMessage")
                        onError(errorMessage)
                    }

            public override fun onNoInternet() = super.onNoInternet().run {
                Log.d(TAG, "Failed to update followed usernames: No internet")
                onError(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    /**
     * Pages are fixed at 15 items, and page is sent unchanged as the offset. For example, page 2
     * sends {"page_size": 15, "page_offset": 2}.
     */
    fun fetchFollowedArtists(page: Int, onSuccess: (List<ArtistEntity>) -> Unit, onError: (String) -> Unit) {
        val endpoint = RequestPath("v2/my/liked/artists/")
        val body = JSONObject().put("page_size", 15).put("page_offset", page)

        object : Request.Post(context, endpoint, body, false) {
            public override fun onSuccess(response: JSONObject, statusCode: Int) = super.onSuccess(response, statusCode).run {
                val artists = mutableListOf<ArtistEntity>()
                // A response without "liked_artists" falls back to an empty array, which yields an
                // empty list.
                val jArray = response.getJSONArrayIfAvailable("liked_artists", JSONArray())
                for (idx in 0 until jArray.length()) {
                    artists += ModelParser.parseToArtistEntity(jArray.getJSONObject(idx))
                }

                onSuccess(artists)
            }

            public override fun onFailure(errorMessage: String) = super.onFailure(errorMessage).run {
                onError(errorMessage)
            }

            public override fun onNoInternet() = super.onNoInternet().run {
                onError(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    /**
     * Unlike the other list fetches, this one uses getJSONArray, which throws JSONException when
     * "artists" is absent rather than returning an empty list.
     */
    fun fetchOnboardingArtists(onSuccess: (List<ArtistEntity>) -> Unit, onError: (String) -> Unit) {
        val endpoint = RequestPath("v1/onboarding_artists/")

        object : Request.Get(context, endpoint, null, false) {
            public override fun onSuccess(response: JSONObject, statusCode: Int) = super.onSuccess(response, statusCode).run {
                val artists = mutableListOf<ArtistEntity>()
                val jArray = response.getJSONArray("artists")
                for (idx in 0 until jArray.length()) {
                    artists += ModelParser.parseToArtistEntity(jArray.getJSONObject(idx))
                }

                onSuccess(artists)
            }

            public override fun onFailure(errorMessage: String) = super.onFailure(errorMessage)
                    .run {
                        onError(errorMessage)
                    }

            public override fun onNoInternet() = super.onNoInternet().run {
                onError(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    /**
     * pageSize has a default but comes before the callbacks, so callers that omit it must pass
     * onSuccess and onError by name.
     */
    fun fetchTopArtists(page: Int, pageSize: Int = 15, onSuccess: (List<ArtistEntity>) -> Unit, onError: (String) -> Unit) {
        // Values are listed in the same order as the placeholders, pageSize before page. For
        // example, page 3 with the default size supplies ["15", "3"].
        val endpoint = RequestPath("v1/search/top-results/artists/?page_size=<key>&page_offset=<key>",
                arrayListOf(pageSize.toString(), page.toString()))

        object : Request.Get(context, endpoint, null, false) {
            public override fun onSuccess(response: JSONObject, statusCode: Int) = super.onSuccess(response, statusCode).run {
                val artists = mutableListOf<ArtistEntity>()
                // Artists are read from "items". A missing key falls back to an empty array, so an
                // empty list is returned.
                val jArray = response.getJSONArrayIfAvailable("items", JSONArray())
                for (idx in 0 until jArray.length()) {
                    artists += ModelParser.parseToArtistEntity(jArray.getJSONObject(idx))
                }

                onSuccess(artists)
            }

            public override fun onFailure(errorMessage: String) = super.onFailure(errorMessage)
                    .run {
                        onError(errorMessage)
                    }

            public override fun onNoInternet() = super.onNoInternet().run {
                onError(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    companion object {

        /**
         * Shared log tag for the debug messages in the follow, unfollow and followed-username
         * calls.
         */
        private const val TAG = "ArtistApiService"
    }
}
