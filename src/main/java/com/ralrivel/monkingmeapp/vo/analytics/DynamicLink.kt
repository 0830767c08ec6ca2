/*
 * Holds a dynamic link with its campaign, medium and source values, built from Firebase pending
 * link data and turnable into a JSON object.
 */
package com.ralrivel.monkingmeapp.vo.analytics

import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.ralrivel.monkingmeapp.helper.extensions.UTMCampaign
import com.ralrivel.monkingmeapp.helper.extensions.UTMMedium
import com.ralrivel.monkingmeapp.helper.extensions.UTMSource
import com.ralrivel.monkingmeapp.helper.extensions.linkWithoutUTM
import org.json.JSONObject

data class DynamicLink(
        val link: String,
        val campaign: String?,
        val medium: String?,
        val source: String?
) {

    /**
     * Each value comes from an extension on PendingDynamicLinkData, with the link taken from
     * linkWithoutUTM.
     */
    constructor(dynamicLinkData: PendingDynamicLinkData) : this(
            dynamicLinkData.linkWithoutUTM(),
            dynamicLinkData.UTMCampaign,
            dynamicLinkData.UTMMedium,
            dynamicLinkData.UTMSource
    )

    /**
     * Putting a null into a org.json object removes the key, so a link without a campaign yields
     * JSON with no campaign entry.
     */
    fun toJSON(): JSONObject = JSONObject()
            .put("action_value", link)
            .put("campaign", campaign)
            .put("medium", medium)
            .put("source", source)

}
