/*
 * Quest record whose activity comes from the last claim time plus a cooldown, checked against the
 * device clock each time it is read.
 */
package com.ralrivel.monkingmeapp.model.old

import com.ralrivel.monkingmeapp.common.enums.QuestActionType
import com.ralrivel.monkingmeapp.model.old.support.PkEntity
import com.ralrivel.monkingmeapp.old.extra.secs2millis

data class QuestEntity(
    var ignore: String? = null,
    var title: String = "",
    var banana_reward: Int = 0,
    var max_banana_reward: Int? = null,
    var badge_text: String = "",
    var action_type: QuestActionType? = null,
    var last_claimed: Double? = null,
    var cooldown_seconds: Int? = null,
    var isAvailable: Boolean = true,
    var imageUrl: String = ""
) : PkEntity() {
    // Custom Dynamic Properties
    val isActive: Boolean
        get() {
            // Computed on each read, so the result turns true once the clock passes the
            // expiration.
            return this.cooldownExpiration <= System.currentTimeMillis()
        }

    /**
     * A null last_claimed or cooldown_seconds counts as zero, and the sum is truncated to a Long.
     */
    val cooldownExpiration: Long
        get() = ((last_claimed ?: 0.0) + (cooldown_seconds ?: 0).secs2millis()).toLong()
}
