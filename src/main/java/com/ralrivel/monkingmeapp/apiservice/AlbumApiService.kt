/*
 * Fetches albums from the API and returns them through caller callbacks. Responses are turned into
 * AlbumEntity objects with ModelParser. A single album fetch reports success only. The paged
 * top-albums fetch sends both failures and a lost connection to one onError callback.
 */
package com.ralrivel.monkingmeapp.apiservice

import android.content.Context
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.getJSONArrayIfAvailable
import org.json.JSONArray
import org.json.JSONObject

class AlbumApiService (private val context: Context) {
    companion object {
        private const val TAG = "AlbumApiService"
    }

    // GET album/<key>
    fun fetchAlbum(pk: Int, onSuccess: (AlbumEntity) -> Unit = {}) {
        // No failure or no-internet override is given, so on those outcomes the onSuccess callback
        // is never called.
        object : Request.Get(context, RequestPath("album/<key>", pk.toString()), null, false) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                onSuccess(ModelParser.parseToAlbumEntity(response))
            }
        }
    }

    fun fetchTopAlbums(page: Int, pageSize: Int = 15, onSuccess: (List<AlbumEntity>) -> Unit, onError: (String) -> Unit) {
        // pageSize and page fill the two <key> slots in order. With page 2 and the default size
        // this gives page_size=15&page_offset=2, and page is sent unchanged as the offset.
        object : Request.Get(context, RequestPath("v1/search/top-results/albums/?page_size=<key>&page_offset=<key>", arrayListOf(pageSize.toString(), page.toString())), null, false) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                val output = ArrayList<AlbumEntity>()
                // A response without items gives an empty array, so onSuccess receives an empty
                // list.
                val albums = response.getJSONArrayIfAvailable("items", JSONArray())
                for (i in 0 until albums.length()) {
                    output.add(ModelParser.parseToAlbumEntity(albums.getJSONObject(i)))
                }
                onSuccess(output)
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                onError(errorMessage)
            }

            /**
             * The no-connection case reaches the caller as the localized message through the same
             * onError as other failures.
             */
            override fun onNoInternet() {
                super.onNoInternet()
                onError(context.getString(R.string.internet_connection_is_required))
            }
        }
    }
}
