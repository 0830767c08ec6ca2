/*
 * Builds list providers for composed lists that are stored through a ComposedListDAO. One list is
 * filled from a remote endpoint and the other from a single entry built locally. Each method wraps
 * a PersistentListProvider keyed by a fixed list id. It passes load a block that yields a Resource
 * of InnerList items. The remote variant bridges the callback-based Request.Get into that
 * suspending block.
 */
package com.ralrivel.monkingmeapp.repo

import android.content.Context
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.common.enums.LocalRecommendedList
import com.ralrivel.monkingmeapp.database.list.ComposedListDAO
import com.ralrivel.monkingmeapp.helper.extensions.getStringForAllLocales
import com.ralrivel.monkingmeapp.helper.extensions.toJSON
import com.ralrivel.monkingmeapp.listing.providers.ListProvider
import com.ralrivel.monkingmeapp.listing.providers.PersistentListProvider
import com.ralrivel.monkingmeapp.model.InnerList
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ComposedListRepo(
    val context: Context,
    private val composedListDAO: ComposedListDAO
) {
    fun getRemoteRecommendedComposedList(): ListProvider<InnerList> {
        val listId = "recommendedComposedList"
        return PersistentListProvider(
            listId = listId,
            listDao = composedListDAO
        ).load {
            // Suspends the load block until one of the request callbacks below resumes it with a
            // success or error Resource.
            suspendCoroutine { requestedLists ->
                object : Request.Get(
                    context,
                    RequestPath("v3/recommended/")
                ) {
                    override fun onSuccess(
                        response: JSONArray,
                        statusCode: Int
                    ) {
                        super.onSuccess(response, statusCode)

                        val lists = mutableListOf<InnerList>()

                        // Each array element becomes an InnerList tagged with the list id and its
                        // array index, so the third object gets index 2 and the response order is
                        // kept.
                        for (i in 0 until response.length()) {
                            val composedList = response.getJSONObject(i)
                            lists.add(InnerList(listId, i, composedList))
                        }

                        requestedLists.resume(Resource.success(lists))
                    }

                    override fun onFailure(errorMessage: String) {
                        super.onFailure(errorMessage)
                        // Failure reaches load as an error Resource rather than an exception.
                        requestedLists.resume(Resource.error(errorMessage))
                    }
                }
            }
        }
    }

    fun getLocalRecommendedComposedList(): ListProvider<InnerList> {
        val listId = "localRecommendedComposedList"
        return PersistentListProvider(
            listId = listId,
            listDao = composedListDAO,
            source = composedListDAO.getNonEmptyWrappingListDataSource(listId)
        ).load {
            // Yields exactly one entry at index 0 for RECENTLY_PLAYED, with its id passed twice,
            // the recently_played string for all locales converted with toJSON, and an empty
            // JSONObject.
            Resource.success(
                listOf(
                    InnerList(
                        listId,
                        0,
                        LocalRecommendedList.RECENTLY_PLAYED.id,
                        LocalRecommendedList.RECENTLY_PLAYED.id,

                        context.getStringForAllLocales(R.string.recently_played).toJSON(),
                        JSONObject()
                    )
                )
            )
        }
    }
}
