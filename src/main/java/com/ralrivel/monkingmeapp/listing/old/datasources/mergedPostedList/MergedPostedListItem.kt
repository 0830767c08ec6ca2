/*
 * Describes one inner list request of a merged list and holds that request's outcome for the
 * current page. The manager fills status and serializedList as each request answers, then clears
 * both with reset once the merged page has been settled.
 */
package com.ralrivel.monkingmeapp.listing.old.datasources.mergedPostedList

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListManager

import org.json.JSONArray
import org.json.JSONObject

class MergedPostedListItem(
    val path: RequestPath,
    val params: JSONObject,
    val parser: (JSONObject) -> JSONArray = { JSONArray() }
) {
    var status: ItemStatus? = null
    var serializedList: JSONArray = JSONArray()

    // Copies the params, replacing every page-key placeholder value with the given page
    fun rebuildParamsForPage(page: Int): JSONObject {
        return JSONObject().apply {
            for (key in params.keys())
                // Only top-level values equal to ListManager.PAGE_KEY are replaced, and nested
                // objects are not searched; e.g. page 2 turns {p: PAGE_KEY, n: 10} into {p: 2, n:
                // 10}.
                put(key, if (params[key] == ListManager.PAGE_KEY) page else params[key])
        }
    }

    public fun parseList(response: JSONObject) {
        serializedList = parser.invoke(response)
    }

    public fun parseList(response: JSONArray) {
        serializedList = response
    }

    public fun reset() {
        serializedList = JSONArray()
        status = null
    }

    enum class ItemStatus { SUCCESS, FAILED, NO_INTERNET }
}
