/*
 * Stores quest entities through the PkRepository base and adds quest rules on top: entities with
 * no action_type are flagged for skipping, and updates keep the locally stored availability.
 * getBananasQuests builds a FixedListManager for the bananas quests endpoint. Its converter turns
 * the response's "quests" array into entities and wires each entity's related action to this
 * repository. The latest list wrapper is kept so that invalidateBananasQuestList can invalidate
 * it; calling that before any list is built does nothing.
 */
package com.ralrivel.monkingmeapp.repo.old

import android.content.Context

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.database.old.QuestDAO
import com.ralrivel.monkingmeapp.listing.old.datasources.fixedList.FixedListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListWrapper
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ResponseConverter
import com.ralrivel.monkingmeapp.model.old.QuestEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.extra.getJSONArrayIfAvailable
import com.ralrivel.monkingmeapp.old.relations.questPagingRequest.QuestEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.old.support.PkRepository

import javax.inject.Singleton

import org.json.JSONArray
import org.json.JSONObject

@Singleton
class QuestRepository(

        val questDAO: QuestDAO,
        val context: Context,
        val questEntityPagingRequestRelationRepository : QuestEntityPagingRequestRelationRepository

) : PkRepository<QuestEntity>(questDAO, context) {

    override val fetchUrl: String get() {
        return ""
    }

    override val sharedUrl: String get() {
        return ""
    }


    // OVERRIDES

    override fun shouldSkipEntity(entity: QuestEntity): Boolean {
        // Returning true for a missing action_type tells the base repository to skip this entity.
        return entity.action_type == null
    }

    override fun updateEntitySync(newEntity: QuestEntity) {
        // The stored row is read first so its availability survives the update: stored false and
        // incoming true saves false, and with no stored row for the pk the incoming value is kept.
        val entity = getEntitySync(newEntity.pk)
        newEntity.isAvailable = entity?.isAvailable ?: newEntity.isAvailable
        super.updateEntitySync(newEntity)
    }


    // DB FUNCTIONS

    fun updateLastClaimed(pk: Int, lastClaimed: Double?) {
        // The timestamp is stored in its string form, so 1.5 becomes "1.5", and null stays null.
        questDAO.updateLastClaimed(pk, lastClaimed?.toString())
    }

    fun updateAvailability(pk: Int, isAvailable: Boolean) {
        // Availability is stored as an integer, 1 for true and 0 for false.
        questDAO.updateAvailability(pk, if (isAvailable) 1 else 0)
    }

    /**
     *          Managing bananas quest list
     * --------------------------------------------
     */

    private var bananasQuestsList: ListWrapper<QuestEntity>? = null

    fun invalidateBananasQuestList() = bananasQuestsList?.let {
        it.invalidate()
    }

    fun getBananasQuests(): ListWrapper<QuestEntity> {
        // Each call builds a new manager and replaces the stored wrapper, so later invalidation
        // reaches only the most recent list.
        bananasQuestsList = FixedListManager(
                context,
                RequestPath("v2/bananas/quests/"),
                FetchingFrequency.ALWAYS,
                this,
                questEntityPagingRequestRelationRepository,
                object: ResponseConverter<JSONObject, QuestEntity> {
                    override suspend fun getEntityListFromResponse(response: JSONObject): List<QuestEntity> {
                        val entities = mutableListOf<QuestEntity>()
                        // The helper is given an empty JSONArray as its default, which suits a
                        // response with no "quests" array.
                        val questsJsonArray = response.getJSONArrayIfAvailable("quests", JSONArray())
                        for (it in 0 until questsJsonArray.length()) {
                            val questObj = questsJsonArray.getJSONObject(it)
                            val entity = ModelParser.parseToQuestEntity(questObj)
                            // The related action gets the entity's pk and this repository before
                            // the entity is returned; entities without an action type or related
                            // action skip this step.
                            entity.action_type?.relatedAction?.init(entity.pk, this@QuestRepository)
                            entities.add(entity)
                        }
                        return entities
                    }
                }
        ).buildList()
        // Assigned just above, so the non-null assertion holds.
        return bananasQuestsList!!
    }
}
