/*
 * Holds the content of a self-served rewarded ad, with each field read from a JSON key of a
 * different name. For example, the link becomes callToActon, the code becomes videoCode and the
 * text becomes message.
 */
package com.ralrivel.monkingmeapp.vo.ad

import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import org.json.JSONObject

data class RalriVelRewardedAd(
    val callToActon: String,
    val videoCode: String,
    val message: String,
    val advertiser: String,
    val bannerImage: String,
    val buttonType: String
) {
    /**
     * Each missing key falls back to the same default string, so construction never fails on an
     * absent field.
     */
    constructor(jsonObject: JSONObject) : this(
        callToActon = jsonObject.getStringIfAvailable(
            "link",
            ""
        ),
        videoCode = jsonObject.getStringIfAvailable(
            "code",
            ""
        ),
        message = jsonObject.getStringIfAvailable("text", ""),
        advertiser = jsonObject.getStringIfAvailable(
            "advertiser",
            ""
        ),
        bannerImage = jsonObject.getStringIfAvailable(
            "banner_img_url",
            ""
        ),
        buttonType = jsonObject.getStringIfAvailable(
            "button_type",
            ""
        )
    )
}
