/*
 * Holds a screen name and string-keyed args. toJSON writes them under "name" and "args", and
 * @Throws exposes put's JSONException to Java callers.
 */
package com.ralrivel.monkingmeapp.managers.tracking.name

import com.ralrivel.monkingmeapp.helper.extensions.toJSON
import com.ralrivel.monkingmeapp.managers.tracking.ScreenTrack

import org.json.JSONException
import org.json.JSONObject

data class ScreenName(
    val name: String,
    override val args: Map<String, Any> = emptyMap()
) : ScreenTrack(args) {
    @Throws(JSONException::class)
    fun toJSON(): JSONObject = JSONObject()
        .put("name", name)
        .put("args", args.toJSON())
}
