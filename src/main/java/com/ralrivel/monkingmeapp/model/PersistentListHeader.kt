/*
 * Holds a list id with per-language title and subtitle JSON maps, and resolves text for the device
 * language with a fallback to the "en" entry.
 */
package com.ralrivel.monkingmeapp.model

import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

data class PersistentListHeader(
    val listId: String,
    val localizedTitles: JSONObject,
    val localizedSubtitles: JSONObject
) {

    /**
     * If neither the language key nor "en" is present, an empty string is returned.
     */
    @Throws(JSONException::class)
    fun getLocalizedTitle(): String {
        return Locale.getDefault().language.let {
            if (localizedTitles.has(it)) localizedTitles.getString(it) else localizedTitles.getStringIfAvailable("en", "")
        }
    }

    @Throws(JSONException::class)
    fun getLocalizedSubtitle(): String {
        return Locale.getDefault().language.let {
            if (localizedSubtitles.has(it)) localizedSubtitles.getString(it) else localizedSubtitles.getStringIfAvailable("en", "")
        }
    }

}
