/*
 * Wraps the ad endpoints for a song. The download ad queue and the cancel call both post to
 * song/<key>/get_ad/ and differ only in the cancel_ongoing flag. The queue fetch hands back a
 * LiveResource that the request callbacks fill later. The cancel and banana calls are
 * fire-and-forget and only log their outcome.
 */
package com.ralrivel.monkingmeapp.apiservice

import android.content.Context
import com.ralrivel.monkingmeapp.apiservice.helpers.LiveResource
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.vo.ad.AdQueueModel
import org.json.JSONObject
import trikita.log.Log

class AdsApiService(private val context: Context) {

    companion object {
        private const val TAG = "PMM-AdsApiServ"
    }

    // POST song/<key>/get_ad/
    // Fetches the download ad queue of a song
    fun getDownloadAdQueue(songId: Int): LiveResource<AdQueueModel> {
        // The resource is returned empty, before the request completes, and callers observe it for
        // the later success or error.
        val resource = LiveResource<AdQueueModel>()
        // The song id is passed as a string to fill the <key> in the path, so song 42 targets
        // song/42/get_ad/.
        val requestPath = RequestPath("song/<key>/get_ad/", songId.toString())
        val body = JSONObject().put("cancel_ongoing", false)

        object : Request.Post(context, requestPath, body) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                // The base handling runs first, and only then is the resource updated.
                super.onSuccess(response, statusCode)
                // The whole response object is handed to AdQueueModel.
                resource.success(AdQueueModel(response))
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                // The caller sees the same error message that the base class received.
                resource.error(errorMessage)
            }
        }
        return resource
    }

    /**
     * Hits the same endpoint as getDownloadAdQueue with cancel_ongoing set to true. Nothing is
     * returned, so success or failure shows only in the debug log.
     */
    fun cancelOngoingAd(songId: Int) {
        val requestPath = RequestPath("song/<key>/get_ad/", songId.toString())
        val body = JSONObject().put("cancel_ongoing", true)

        object : Request.Post(context, requestPath, body) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Canceling ongoing ad succeed")
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Canceling ongoing ad failed")
            }
        }
    }

    /**
     * Posts to the listen bananas endpoint for the song. The result is only logged and never
     * reported to the caller.
     */
    fun substractStreamingAdBananas(songId: Int) {
        val requestPath = RequestPath("v3/song/<key>/listen/bananas/", songId.toString())
        // The body is an empty JSON object, and the song id travels only in the path.
        val body = JSONObject()

        object : Request.Post(context, requestPath, body) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Skip streaming ad succeed")
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Skip streaming ad failed")
            }
        }
    }
}
