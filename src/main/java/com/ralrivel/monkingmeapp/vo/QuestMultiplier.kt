/*
 * Holds a multiplier factor and the quest it applies to, read from JSON.
 */
package com.ralrivel.monkingmeapp.vo

import com.ralrivel.monkingmeapp.old.extra.getIntIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import org.json.JSONObject

data class QuestMultiplier(
    val factor: Int,
    val questId: String
) {
    /**
     * A missing "factor" falls back to 1, and a missing "questId" falls back to a default string.
     */
    constructor(json: JSONObject) : this(
        factor = json.getIntIfAvailable("factor", 1),
        questId = json.getStringIfAvailable("questId", "")
    )
}
