/*
 * Models one entry of a list read from JSON: an id derived from the parent list id and index, an
 * endpoint path, a type, and per-language title and subtitle maps. The getters pick text for the
 * device language with an English fallback, and equality compares ids, paths and the serialized
 * localized text.
 */
package com.ralrivel.monkingmeapp.model

import com.ralrivel.monkingmeapp.model.helper.Identifiable
import com.ralrivel.monkingmeapp.old.extra.getJSONObjectIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import org.json.JSONObject
import java.util.Locale

data class InnerList(
    val innerId: String,
    val innerPath: String,
    val type: String,
    val localizedTitles: JSONObject,
    val localizedSubtitles: JSONObject
) : Identifiable {

    /**
     * Absent keys take the defaults passed here, an empty string or an empty JSONObject; for
     * example, list "home" at index 2 gets id "home;2".
     */
    constructor(
        listId: String,
        innerIndex: Int,
        jsonObject: JSONObject,
    ): this(
        "$listId;$innerIndex",
        jsonObject.getStringIfAvailable("endpoint", ""),
        jsonObject.getStringIfAvailable("type", ""),
        jsonObject.getJSONObjectIfAvailable("title", JSONObject()),
        jsonObject.getJSONObjectIfAvailable("subtitle", JSONObject())
    )

    constructor(
        listId: String,
        innerIndex: Int,
        innerPath: String,
        type: String,
        localizedTitles: JSONObject,
        localizedSubtitles: JSONObject
    ): this ("$listId;$innerIndex", innerPath, type, localizedTitles, localizedSubtitles)

    override val id: String
        get() = this.innerId

    /**
     * Uses the device language code, such as "es", when the map has it; otherwise it uses "en",
     * and with neither key it returns an empty string.
     */
    fun getLocalizedTitle(): String {
        return Locale.getDefault().language.let {
            if (localizedTitles.has(it)) localizedTitles.getString(it) else localizedTitles.getStringIfAvailable("en", "")
        }
    }

    fun getLocalizedSubtitle(): String {
        return Locale.getDefault().language.let {
            if (localizedSubtitles.has(it)) localizedSubtitles.getString(it) else localizedSubtitles.getStringIfAvailable("en", "")
        }
    }

    /**
     * Type is not compared, and the JSONObjects are compared by their toString() text.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? InnerList)?.let {
            innerId == it.innerId && innerPath == it.innerPath &&
                    localizedTitles.toString() == it.localizedTitles.toString() &&
                    localizedSubtitles.toString() == it.localizedSubtitles.toString()
        } ?: false
    }

}
