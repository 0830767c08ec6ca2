/*
 * Decodes the first two dot-separated parts of a serialized token into header and payload JSON
 * objects.
 */
package com.ralrivel.monkingmeapp.vo

import android.util.Base64

import org.json.JSONObject

data class JWT(
    val header: JSONObject,
    val payload: JSONObject
) {

    companion object {
        private fun parseComponent(encoded: String): JSONObject = try {
            // Maps the base64url characters '-' and '_' to the standard '+' and '/' before
            // decoding with the default flags.
            val componentData = Base64.decode(encoded.replace('-', '+').replace('_', '/'), 0)
            val component = String(componentData)

            JSONObject(component)
        } catch (e: Exception) {
            JSONObject()
        }

        fun parseHeader(serialized: String): JSONObject =
            serialized.split(".").firstOrNull()?.let(::parseComponent) ?: JSONObject()

        fun parsePayload(serialized: String): JSONObject =
            serialized.split(".").getOrNull(1)?.let(::parseComponent) ?: JSONObject()
    }

    constructor(serialized: String) : this(parseHeader(serialized), parsePayload(serialized))
}
