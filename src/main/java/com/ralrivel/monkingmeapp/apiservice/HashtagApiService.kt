/*
 * Wraps the server's hashtag endpoints in methods that report results through caller-supplied
 * lambdas rather than return values. Most methods create an anonymous subclass of Request.Get or
 * Request.Post and override its callbacks. Those overrides mostly call super first, then parse the
 * JSON and pass plain Kotlin values to onSuccess or an error string to onError. The explore fetch
 * instead uses the request(...).get helper, whose response carries either data or error. Apart
 * from the context, no state is kept between calls, so each call is independent.
 */
package com.ralrivel.monkingmeapp.apiservice

import android.content.Context
import android.util.Log
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.helpers.network.request
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.helper.extensions.getJSONArrayOrNull
import com.ralrivel.monkingmeapp.helper.extensions.getJSONObjectOrNull
import com.ralrivel.monkingmeapp.helper.extensions.map
import com.ralrivel.monkingmeapp.helper.extensions.toJSONArray
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.getBooleanIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getJSONArrayIfAvailable
import org.json.JSONArray
import org.json.JSONObject

/**
 * The context is handed to every request and is used to resolve the localized no-internet message.
 */
class HashtagApiService(private val context: Context) {

    companion object {

        private const val TAG = "HashtagApiService"
    }

    fun fetchHashtag(
        name: String,
        onSuccess: (HashtagEntity) -> Unit = {}
    ) {

        // Only onSuccess is overridden here, so failures and lost connectivity never reach the
        // caller of fetchHashtag. The name is supplied as the value for the <key> placeholder in
        // the path.
        object : Request.Get(context, RequestPath("v2/hashtag/<key>", name)) {

            override fun onSuccess(response: JSONObject, statusCode: Int) {

                super.onSuccess(response, statusCode)

                onSuccess.invoke(ModelParser.parseToHashtagEntity(response))
            }
        }
    }

    fun selectInitialHashtags(
        selectedHashtags: List<String>,
        onSuccess: (Boolean) -> Unit = {},
        onError: (String) -> Unit = {},
    ) {

        // The selected names are sent as a JSON array under "genres" in the request body.
        object : Request.Post(context, RequestPath("v2/like/genres/"), params = JSONObject().put("genres", selectedHashtags.toJSONArray()), false) {

            override fun onSuccess(response: JSONObject, statusCode: Int) {

                super.onSuccess(response, statusCode)

                // If the response lacks on_boarding_available, the caller receives false.
                onSuccess.invoke(response.getBooleanIfAvailable("on_boarding_available", false))
            }

            override fun onFailure(errorMessage: String) {

                super.onFailure(errorMessage)

                onError.invoke(errorMessage)
            }

            override fun onNoInternet() {

                super.onNoInternet()

                // A lost connection is turned into the same String error channel as a server
                // failure, so callers handle both in one place.
                onError.invoke(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    fun fetchLikedHashtags(
        onSuccess: (List<String>) -> Unit = {},
        onError: (String) -> Unit = {},
    ) {

        Log.d(TAG, "Updating liked hashtags")

        object : Request.Get(context, RequestPath("my/profile")) {

            override fun onSuccess(response: JSONObject, statusCode: Int) {

                super.onSuccess(response, statusCode)

                Log.d(TAG, "Succeed to update liked hashtags")

                val likedHashtags = ArrayList<String>()

                // A missing liked_hashtags key falls back to an empty array. In that case
                // onSuccess gets an empty list rather than an error. For example, ["art","food"]
                // becomes listOf("art","food").
                val likedHashtagsArrayJSON = response.getJSONArrayIfAvailable("liked_hashtags", JSONArray())

                for (j in 0 until likedHashtagsArrayJSON.length()) {

                    val str = likedHashtagsArrayJSON.getString(j)

                    likedHashtags.add(str)
                }

                onSuccess.invoke(likedHashtags)
            }

            override fun onFailure(errorMessage: String) {

                super.onFailure(errorMessage)

                Log.d(TAG, "Failed to update liked hashtags: $errorMessage")

                onError.invoke(errorMessage)
            }

            override fun onNoInternet() {

                super.onNoInternet()

                Log.d(TAG, "Failed to update liked hashtags: No internet")

                onError.invoke(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    fun likeHashtags(
        hashtags: List<String>,
        onSuccess: () -> Unit = {},
        onError: (String) -> Unit = {},
    ) {

        // The array is built by hand but has the same shape toJSONArray produces above. An empty
        // input list posts an empty array.
        val hashtagsJSONArray = JSONArray()

        for (hashtag in hashtags) {

            hashtagsJSONArray.put(hashtag)
        }

        object : Request.Post(context, RequestPath("like_hashtags"), params = JSONObject().put("genres", hashtagsJSONArray), false) {

            /**
             * The response body is ignored and only completion is reported. This handler does not
             * call super.onSuccess.
             */
            override fun onSuccess(response: JSONObject, statusCode: Int) {

                onSuccess()
            }

            override fun onFailure(errorMessage: String) {

                super.onFailure(errorMessage)

                onError.invoke(errorMessage)
            }

            override fun onNoInternet() {

                super.onNoInternet()

                onError.invoke(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    fun unlikeHashtags(
        hashtags: List<String>,
        onSuccess: () -> Unit = {},
        onError: (String) -> Unit = {},
    ) {

        val hashtagsJSONArray = JSONArray()

        for (hashtag in hashtags) {

            hashtagsJSONArray.put(hashtag)
        }

        // The body is identical to likeHashtags; only the path differs.
        object : Request.Post(context, RequestPath("unlike_hashtags"), params = JSONObject().put("genres", hashtagsJSONArray), false) {

            override fun onSuccess(response: JSONObject, statusCode: Int) {

                onSuccess()
            }

            override fun onFailure(errorMessage: String) {

                super.onFailure(errorMessage)

                onError.invoke(errorMessage)
            }

            override fun onNoInternet() {

                super.onNoInternet()

                onError.invoke(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    fun fetchPopularHashtags(
        verified: Boolean = true,
        onSuccess: (List<HashtagEntity>) -> Unit = {},
        onError: (String) -> Unit = {},
    ) {

        // The Boolean becomes the text "true" or "false" in the verified query parameter.
        object : Request.Get(context, RequestPath("popular-hashtags/?verified=<key>", verified.toString())) {

            /**
             * This overrides the JSONArray variant of onSuccess because the endpoint answers with
             * a top-level array. getJSONObject throws if any element is not an object.
             */
            override fun onSuccess(response: JSONArray, statusCode: Int) {

                super.onSuccess(response, statusCode)

                val popularHashtags = ArrayList<HashtagEntity>()

                for (i in 0 until response.length()) {

                    val hashtagJSONObject = response.getJSONObject(i)

                    popularHashtags.add(ModelParser.parseToHashtagEntity(hashtagJSONObject))
                }

                onSuccess.invoke(popularHashtags)
            }

            override fun onFailure(errorMessage: String) {

                super.onFailure(errorMessage)

                onError.invoke(errorMessage)
            }

            override fun onNoInternet() {

                super.onNoInternet()

                onError.invoke(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    /**
     * onFailure takes a nullable String because response.error may be null.
     */
    fun fetchExploreHashtags(
        page: Int,
        onSuccess: (List<HashtagEntity>) -> Unit,
        onFailure: (String?) -> Unit,
    ) {

        // page fills page_offset and 15 fills page_size. For example, page 2 requests
        // page_offset=2&page_size=15.
        request("explore/v1/genre/?page_offset=<key>&page_size=<key>", page, 15).get { response ->

            if (response.data == null) {

                onFailure(response.error)
            } else {

                // If genres or results is missing, onFailure is called with response.error, which
                // may be null here because data was present. The return@get exits the lambda so
                // onSuccess is skipped.
                val genre = response.data.getJSONObjectOrNull("genres") ?: return@get onFailure(response.error)

                val results = genre.getJSONArrayOrNull("results") ?: return@get onFailure(response.error)

                // Each element of results is converted with HashtagEntity.parse through the
                // project's map extension on JSONArray.
                val hashtags = results.map { HashtagEntity.parse(it) }

                onSuccess(hashtags)
            }
        }
    }
}
