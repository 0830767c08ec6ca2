/*
 * Lists remote config entries, each carrying the string key used to look up its value.
 */
package com.ralrivel.monkingmeapp.managers.remoteConfig

enum class Config(val key: String) {
    DAYS_TO_LOCK_SONG("days_to_lock_song"),
    DOWNLOAD_WITH_BANANAS_PRICE("skip_ad_with_bananas_price"),
    SECONDS_BEFORE_FIRST_AUDIO_AD("seconds_before_first_audio_ad"),
    SECONDS_BETWEEN_AUDIO_AD("seconds_between_audio_ad")
}
