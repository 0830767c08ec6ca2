package com.ralrivel.monkingmeapp.common.enums

import java.util.Locale

/**
 * What a claimed reward unlocks. The server names each one by the lowercased constant name
 * ("skip_ads_all"); the database stores the constant name.
 */
enum class RewardActionType {
    SKIP_ADS_ALL,
    SKIP_ADS_ALL_MONTH,
    SKIP_ADS_STREAMING,
    SKIP_ADS_DOWNLOAD;

    val id = this.toString().toLowerCase(Locale.ROOT)
}
