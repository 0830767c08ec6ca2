/*
 * Stores reward entities through the PkRepository base, flagging entities with no action_type for
 * skipping, and offers reads and edits keyed by action type. Each edit looks the row up with
 * getByActionType using the type's string form, changes one field and writes the whole row back
 * with insertEntitySync; when no row matches, the call does nothing. getBananasRewards builds a
 * new FixedListManager for the bananas rewards endpoint on each call and parses the response's
 * "rewards" array into entities. It returns the built list without keeping any reference to it.
 */
package com.ralrivel.monkingmeapp.repo.old

import android.content.Context

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.common.enums.RewardActionType
import com.ralrivel.monkingmeapp.database.old.RewardDAO
import com.ralrivel.monkingmeapp.listing.old.datasources.fixedList.FixedListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListWrapper
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ResponseConverter
import com.ralrivel.monkingmeapp.model.old.RewardEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.extra.getJSONArrayIfAvailable
import com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest.RewardEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.old.support.PkRepository

import javax.inject.Singleton

import org.json.JSONArray
import org.json.JSONObject

@Singleton
class RewardRepository(

        val rewardDAO: RewardDAO,
        val context: Context,
        val rewardEntityPagingRequestRelationRepository : RewardEntityPagingRequestRelationRepository
) : PkRepository<RewardEntity>(rewardDAO, context) {

    override val fetchUrl: String get() {
        return ""
    }

    override val sharedUrl: String get() {
        return ""
    }


    // OVERRIDES

    override fun shouldSkipEntity(entity: RewardEntity): Boolean {
        // Returning true for a missing action_type tells the base repository to skip this entity.
        return entity.action_type == null
    }


    // DB FUNCTIONS

    fun updateExpirationDate(rewardActionType: RewardActionType, expirationDate: Double) {
        // The row is found by the action type's string form, so stored values must match that form
        // exactly.
        rewardDAO.getByActionType(rewardActionType.toString())?.let {
            it.exp_date = expirationDate
            // The whole row is written back with only the expiration date changed.
            insertEntitySync(it)
        }
    }

    fun setClaimStatus(rewardActionType: RewardActionType?, isClaiming: Boolean) {
        rewardDAO.getByActionType(rewardActionType.toString())?.let {
            // The claiming flag is saved by rewriting the whole row, like the expiration date
            // above.
            it.isclaiming = isClaiming
            insertEntitySync(it)
        }
    }

    fun isRewardActive(rewardActionType: RewardActionType): Boolean {
        // Returns false when no reward exists for this type.
        return rewardDAO.getByActionType(rewardActionType.toString())?.isActive ?: false
    }


    /**
     *          Managing bananas reward list
     * --------------------------------------------
     */

    fun getBananasRewards(): ListWrapper<RewardEntity> {
        // A fresh manager is built on every call and not stored, so this repository has no
        // invalidate method for reward lists.
        val listManager = FixedListManager(
                context,
                RequestPath("v2/bananas/rewards/"),
                FetchingFrequency.ALWAYS,
                this,
                rewardEntityPagingRequestRelationRepository,
                object: ResponseConverter<JSONObject, RewardEntity> {
                    override suspend fun getEntityListFromResponse(response: JSONObject): List<RewardEntity> {
                        val entities = mutableListOf<RewardEntity>()
                        // An empty JSONArray is given as the default when the "rewards" array is
                        // missing.
                        val rewardsJsonArray = response.getJSONArrayIfAvailable("rewards", JSONArray())
                        for (it in 0 until rewardsJsonArray.length()) {
                            val rewardObj = rewardsJsonArray.getJSONObject(it)
                            // Unlike quests, parsed rewards get no related-action setup.
                            val entity = ModelParser.parseToRewardEntity(rewardObj)
                            entities.add(entity)
                        }
                        return entities
                    }
                }
        )
        return listManager.buildList()
    }

}
