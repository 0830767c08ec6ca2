/*
 * Turns a JSON config into an ordered list of ad providers plus one fallback ad built from the
 * same JSON. The secondary constructor reads the "ads_queue" object, with an empty object when it
 * is absent, and passes it to generateAdQueue. That function maps each key to a SupportedAd entry.
 * The fallback comes from RalriVelRewardedAd's own constructor applied to the top-level object.
 */
package com.ralrivel.monkingmeapp.vo.ad

import com.ralrivel.monkingmeapp.helper.extensions.safeValueOf
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.admob.AdmobInterstitialAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.admob.AdmobRewardedAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ironsource.IronSourceInterstitialAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ironsource.IronSourceRewardedAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.RalriVelAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ogury.OguryInterstitialAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ogury.OguryRewardedAd
import com.ralrivel.monkingmeapp.old.extra.getJSONObjectIfAvailable
import org.json.JSONObject

data class AdQueueModel(
    val adQueue: List<BaseAd>,
    val fallbackAd: RalriVelRewardedAd,
) {
    companion object {
        fun generateAdQueue(jsonObject: JSONObject): List<BaseAd> {
            // Each value must be readable as an int, or org.json's getInt throws JSONException.
            // This happens before any ordering.
            val orderMap = mutableMapOf<String, Int>()
            jsonObject.keys().forEach { key ->
                orderMap[key] = jsonObject.getInt(key)
            }

            // Sorts names by ascending order value. For example,
            // {"admob_rewarded":2,"ogury_rewarded":1} gives ogury_rewarded, then admob_rewarded.
            // Ties keep the map's insertion order, because sortedBy is stable.
            val orderedAds = orderMap.toList().sortedBy { (_,v) -> v }.map { it.first }

            return mutableListOf<BaseAd>().apply {
                orderedAds.forEach {
                    val adName = it.uppercase()
                    // Keys are uppercased first, so "ogury_rewarded" matches OGURY_REWARDED. A
                    // name for which safeValueOf returns null is skipped, not added.
                    val ad = safeValueOf<SupportedAd>(adName)
                    ad?.let { ad -> add(ad.ad) }
                }
            }
        }
    }

    @Suppress("UNUSED")
    enum class SupportedAd(val ad: BaseAd) {
        OGURY_REWARDED(OguryRewardedAd),
        IRONSRC_REWARDED(IronSourceRewardedAd),
        OGURY_INTERSTITIAL(OguryInterstitialAd),
        IRONSRC_INTERSTITIAL(IronSourceInterstitialAd),
        ADMOB_REWARDED(AdmobRewardedAd),
        ADMOB_INTERSTITIAL(AdmobInterstitialAd),
        RALRIVEL(RalriVelAd)
    }

    /**
     * An empty or absent "ads_queue" gives an empty adQueue.
     */
    constructor(jsonObject: JSONObject) : this(
        adQueue = generateAdQueue(
            jsonObject.getJSONObjectIfAvailable(
                "ads_queue",
                JSONObject()
            )
        ),
        fallbackAd = RalriVelRewardedAd(jsonObject)
    )
}
