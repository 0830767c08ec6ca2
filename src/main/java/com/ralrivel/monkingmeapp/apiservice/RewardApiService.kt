/*
 * Claims a reward over the network and returns a number read from the response, or an error
 * result.
 */
package com.ralrivel.monkingmeapp.apiservice

import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.apiservice.helpers.network.request
import com.ralrivel.monkingmeapp.common.enums.RewardActionType
import com.ralrivel.monkingmeapp.helper.extensions.getDoubleOrNull
import org.json.JSONObject
import java.util.Locale

class RewardApiService {

    suspend fun claimReward(actionType: RewardActionType): Resource<Double> {
        // The reward name sent is the action type's string form, lowercased with the root locale.
        val response = request("v2/bananas/reward/claim/").post(mapOf("reward_name" to actionType.toString().lowercase(Locale.ROOT)))

        // A null body or a null from getDoubleOrNull gives an error result with no message. A
        // non-null body that is not a JSONObject makes the cast throw.
        return (response.data as JSONObject?)?.getDoubleOrNull("exp_date")?.let {
            Resource.success(it)
        } ?: Resource.error()
    }

}
