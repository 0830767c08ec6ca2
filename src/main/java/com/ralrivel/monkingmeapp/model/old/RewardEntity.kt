/*
 * Reward record that is active only while a nonzero exp_date, in epoch seconds, is still ahead of
 * the device clock; skip-ads rewards map to an analytics user property.
 */
package com.ralrivel.monkingmeapp.model.old

import com.ralrivel.monkingmeapp.common.enums.RewardActionType
import com.ralrivel.monkingmeapp.managers.analytics.platforms.UserProperty
import com.ralrivel.monkingmeapp.model.old.support.PkEntity

import java.util.concurrent.TimeUnit

data class RewardEntity(
        var ignore: String? = null,
        var title: String = "",
        var banana_price: Int = 0,
        var badge_text: String = "",
        var action_type: RewardActionType? = null,
        var exp_date: Double = 0.0,
        var isclaiming: Boolean = false,
) : PkEntity() {
    // Custom Dynamic Properties
    val isActive: Boolean
        get() = exp_date != 0.toDouble() && (exp_date * 1000).toLong() > System.currentTimeMillis()

    val remainingTime: Long
        get() {
            val timeleft = (exp_date * 1000).toLong() - System.currentTimeMillis()
            // Counts whole days, truncated toward zero, so 36 hours left gives 1 and a past date
            // gives zero or a negative number.
            return TimeUnit.MILLISECONDS.toDays(timeleft)
        }

    val userProperty: UserProperty?
        get() = when (action_type) {
            // Only these two action types give a property; every other type, and null, gives null.
            RewardActionType.SKIP_ADS_ALL, RewardActionType.SKIP_ADS_ALL_MONTH -> UserProperty.BNN_DELETE_ADS
            else -> null
        }
}
