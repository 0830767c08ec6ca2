/*
 * Decides whether a song can play now, from a JSON record's start time, expiry time and
 * availability flag. parse reads seconds and stores milliseconds, so isAvailable can compare
 * directly with System.currentTimeMillis.
 */
package com.ralrivel.monkingmeapp.vo.song

import com.ralrivel.monkingmeapp.helper.extensions.addDays
import com.ralrivel.monkingmeapp.helper.extensions.getIntOrNull
import org.json.JSONObject
import java.util.Calendar

data class SongAvailability(
    val id: Int,
    val startDate: Long,
    val expirationDate: Long,
    val restricted: Boolean
) {

    /**
     * True only when startDate <= now <= expirationDate and the song is not restricted.
     */
    fun isAvailable(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (startDate > currentTime) {
            return false
        }

        if (expirationDate < currentTime) {
            return false
        }

        return !restricted
    }

    companion object {

        /**
         * Yields null when getIntOrNull finds no id.
         */
        fun parse(json: JSONObject): SongAvailability? = json.getIntOrNull("id")?.let { id ->
            parse(id, json)
        }

        fun parse(id: Int, json: JSONObject): SongAvailability {
            val currentTimeInSeconds = System.currentTimeMillis() / 1000L
            // A missing available_date counts as now, and a missing expiration_date as 30 days
            // ahead.
            val startDateInSeconds = json.optLong("available_date", currentTimeInSeconds)
            val expirationDateInSeconds =
                json.optLong("expiration_date", Calendar.getInstance().addDays(30).timeInMillis / 1000L)

            return SongAvailability(
                id,
                startDateInSeconds * 1000L,
                expirationDateInSeconds * 1000L,
                !json.optBoolean("available", false)
            )
        }
    }
}
