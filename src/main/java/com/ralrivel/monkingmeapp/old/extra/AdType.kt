/*
 * Names each ad kind and pairs it with a lowercase string key in value. The ironSource entries use
 * the shorter ironsrc prefix.
 */
package com.ralrivel.monkingmeapp.old.extra

enum class AdType(val value: String) {
    ARTIST_VIDEO("artist_video"),
    RALRIVEL("ralrivel"),

    OGURY_INTERSTITIAL("ogury_interstitial"),
    OGURY_REWARDED("ogury_rewarded"),

    IRONSOURCE_INTERSTITIAL("ironsrc_interstitial"),
    IRONSOURCE_REWARDED("ironsrc_rewarded"),

    ADMOB_INTERSTITIAL("admob_interstitial"),
    ADMOB_REWARDED("admob_rewarded")
}
