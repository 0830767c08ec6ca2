/*
 * Reads the UTM campaign, medium and source from a dynamic link's URL using each UTMParam's regex,
 * and can strip those fields from the URL. Both private helpers run the same regex on
 * link.toString(): one keeps the captured value, the other the whole match.
 */
package com.ralrivel.monkingmeapp.helper.extensions

import com.google.firebase.dynamiclinks.PendingDynamicLinkData

val PendingDynamicLinkData.UTMCampaign get() = this.getUTMParam(UTMParam.CAMPAIGN)
val PendingDynamicLinkData.UTMMedium get() = this.getUTMParam(UTMParam.MEDIUM)
val PendingDynamicLinkData.UTMSource get() = this.getUTMParam(UTMParam.SOURCE)

fun PendingDynamicLinkData.linkWithoutUTM()
    = this.link.toString().run {
        // Each full UTM match is cut out of the URL, then a single & or ? left dangling at the end
        // is trimmed.
        replace(this@linkWithoutUTM.getFullUTMField(UTMParam.CAMPAIGN) ?: "", "")
            .replace(this@linkWithoutUTM.getFullUTMField(UTMParam.MEDIUM) ?: "", "")
            .replace(this@linkWithoutUTM.getFullUTMField(UTMParam.SOURCE) ?: "", "")
            .replace("[&?]$".toRegex(), "")
    }

/**
 * Returns capture group 1 of the first match, or null when the regex finds nothing.
 */
private fun PendingDynamicLinkData.getUTMParam(
    param: UTMParam
): String? = param.matchingRegex
    .find(this.link.toString())
    ?.groupValues
    ?.get(
        1
    )

/**
 * Returns the whole matched text of the first match, or null when there is none.
 */
private fun PendingDynamicLinkData.getFullUTMField(
    param: UTMParam
): String? = param.matchingRegex
    .find(this.link.toString())
    ?.value
