/*
 * Lists banana quests and marks one complete. Listing uses an anonymous Get whose success hook
 * parses each JSON quest with ModelParser and hands the filtered list to the caller. Completion
 * exists both as a suspend call returning Result and as a callback-based Post. Both completion
 * paths send the given id under "quest_name" to the same path.
 */
package com.ralrivel.monkingmeapp.apiservice

import android.content.Context
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.helpers.Result
import com.ralrivel.monkingmeapp.apiservice.helpers.network.request
import com.ralrivel.monkingmeapp.apiservice.old.Request.Get
import com.ralrivel.monkingmeapp.apiservice.old.Request.Post
import com.ralrivel.monkingmeapp.model.old.QuestEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.getJSONArrayIfAvailable
import org.json.JSONArray
import org.json.JSONObject

class QuestApiService(
        private val context: Context
) {
    fun fetchQuests(
            onSuccess: (List<QuestEntity>) -> Unit,
            onError: (String) -> Unit
    ) {
        object : Get(
                context,
                RequestPath("v2/bananas/quests/")
        ) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                val quests = mutableListOf<QuestEntity>()
                // A body with no "quests" array falls back to an empty array. The caller then gets
                // onSuccess with an empty list rather than an error.
                val questsData = response.getJSONArrayIfAvailable("quests", JSONArray())
                // For example, three entries where one parses with a null action_type yield a list
                // of two, kept in their original order.
                for (i in 0 until questsData.length()) {
                    val quest = questsData.getJSONObject(i)
                    // Quests without an action type are skipped
                    ModelParser.parseToQuestEntity(quest).let { q ->
                        if (q.action_type != null) {
                            quests.add(q)
                        }
                    }
                }
                onSuccess(quests)
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                onError(errorMessage)
            }

            /**
             * Losing the connection is reported through onError with the localized message, just
             * like a server failure.
             */
            override fun onNoInternet() {
                super.onNoInternet()
                onError(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    suspend fun completeQuest(
            questId: String
    ) = request("v2/bananas/quest/complete/")
            .post(mapOf("quest_name" to questId)).error?.let {
                Result.error(it)
            } ?: Result.success()

    fun completeQuestLegacy(
            questId: String,
            onSuccess: () -> Unit = {},
            onError: (String) -> Unit = {}
    ) {
        // The body uses the same quest_name key as the suspend version and is built from the
        // caller's questId.
        object : Post(
                context,
                RequestPath("v2/bananas/quest/complete/"),
                JSONObject().put("quest_name", questId),
                false
        ) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                // The response body is ignored because onSuccess only signals completion. Both
                // callbacks default to no-ops, so a caller may omit either.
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
}
