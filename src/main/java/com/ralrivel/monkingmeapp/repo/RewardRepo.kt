/*
 * Supplies the reward list and handles claiming a reward against the current profile's banana
 * balance. getRewards builds a persisted list whose loader wraps a callback-based GET request in a
 * coroutine, so the list provider can wait for the parsed rewards. isRewardActive reads the local
 * reward table. claimReward checks the balance, deducts the price and calls the API. It refunds on
 * an API error and stores the returned expiration on success.
 */
package com.ralrivel.monkingmeapp.repo

import android.content.Context
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.RewardApiService
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestStatus
import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.apiservice.helpers.Result
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.common.enums.RewardActionType
import com.ralrivel.monkingmeapp.database.list.PersistentListDAO
import com.ralrivel.monkingmeapp.database.list.RewardListDAO
import com.ralrivel.monkingmeapp.database.old.RewardDAO
import com.ralrivel.monkingmeapp.listing.providers.ListProvider
import com.ralrivel.monkingmeapp.listing.providers.PersistentListProvider
import com.ralrivel.monkingmeapp.model.helper.Fetchable
import com.ralrivel.monkingmeapp.model.old.RewardEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.getJSONArrayIfAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.runOnUiThread
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RewardRepo(
    private val context: Context,
    private val rewardDao: RewardDAO,
    private val rewardListDAO: RewardListDAO,
    private val apiService: RewardApiService,
    private val profileRepo: ProfileRepo
) {
    /**
     * The list is persisted under the key "rewardList" through rewardListDAO, and the ALWAYS
     * frequency asks the provider to fetch on every load.
     */
    fun getRewards(): ListProvider<RewardEntity> {
        return PersistentListProvider("rewardList", rewardListDAO, Fetchable.FetchingFrequency.ALWAYS)
            .load {
            // The coroutine stays suspended until onSuccess or onFailure resumes it, and the
            // request itself is created on the UI thread.
            suspendCoroutine { continuation ->
                context.runOnUiThread {
                    object: Request.Get(context, RequestPath("v2/bananas/rewards/")) {
                        override fun onSuccess(response: JSONObject, statusCode: Int) {
                            super.onSuccess(response, statusCode)

                            val entities = mutableListOf<RewardEntity>()
                            // A response without a "rewards" key falls back to an empty array,
                            // which yields a successful empty list.
                            val rewardsJSONArray = response.getJSONArrayIfAvailable("rewards", JSONArray())

                            for (i in 0 until rewardsJSONArray.length()) {
                                val rewardJSONObject = rewardsJSONArray.getJSONObject(i)
                                val rewardEntity =
                                    ModelParser.parseToRewardEntity(rewardJSONObject)
                                // Parsed rewards whose action_type is null are skipped.
                                if (rewardEntity.action_type != null) entities.add(rewardEntity)
                            }
                            continuation.resume(Resource.success(entities))
                        }

                        override fun onFailure(errorMessage: String) {
                            super.onFailure(errorMessage)
                            continuation.resume(Resource.error(errorMessage))
                        }
                    }
                }
            }
        }
    }

    fun isRewardActive(rewardActionType: RewardActionType): Boolean {
        // A missing row for this action type gives false.
        return rewardDao.getByActionType(rewardActionType.toString())?.isActive ?: false
    }

    /**
     * The expiration value from the claim response is written as-is on the IO dispatcher.
     */
    private suspend fun updateExpiration(rewardActionType: RewardActionType, expiration: Double) {
        withContext(Dispatchers.IO) {
            rewardDao.updateExpiration(rewardActionType.toString(), expiration)
        }
    }

    /**
     * Gives a localized error when bananas are short, the API message when the request fails, and
     * a plain error when no local reward matches the action type.
     */
    suspend fun claimReward(actionType: RewardActionType): Result {
        return withContext(Dispatchers.IO) {
            rewardDao.getByActionType(actionType.toString())?.let { rewardEntity ->
                val profile = profileRepo.currentProfile
                // A null profile counts as 0 bananas. For example, a price of 50 against 30
                // bananas fails, while a balance of exactly 50 is allowed.
                if ((profile?.bananas ?: 0) < rewardEntity.banana_price) {
                    return@withContext Result.error(context.getString(R.string.not_enough_bananas_to_claim_reward))
                } else {
                    // The price is deducted before the network call, so the balance is already
                    // reduced while the request runs.
                    profileRepo.substractBananas(rewardEntity.banana_price)

                    val response = apiService.claimReward(actionType)
                    if (response.status == RequestStatus.ERROR) {
                        // Refund the bananas taken before the failed request
                        profileRepo.addBananas(rewardEntity.banana_price)
                        return@withContext Result.error(response.message)
                    } else {
                        // When the response carries no data, the claim still succeeds, but the
                        // stored expiration is left unchanged.
                        response.data?.let {
                            updateExpiration(actionType, it)
                        }
                        return@withContext Result.success()
                    }
                }
            }
            // Reached only when no stored reward matches, because both branches inside let return
            // early.
            return@withContext Result.error()
        }
    }

}
