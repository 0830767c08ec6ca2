/*
 * Holds an endpoint path template whose <key> placeholders are filled in order with the given
 * keys. It converts to and from one string form, and the final path is computed once at
 * construction.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers

import android.net.Uri
import java.util.ArrayList

class RequestPath(
    val rawPath: String,
    vararg keys: String
) {

    companion object {
        const val KEY = "<key>"

        const val DELIMITER = "<delimiter>"

        /**
         * Text after the first delimiter is split on commas into keys. For example,
         * "a/<key>/<delimiter>5,6" gives raw path "a/<key>/" with keys 5 and 6. Any text after a
         * second delimiter is ignored.
         */
        fun deserialize(serializedPath: String): RequestPath {
            val splitArray = serializedPath.split(DELIMITER)

            if (splitArray.size > 1) {
                val keys = splitArray[1].split(",").toTypedArray()
                return RequestPath(splitArray.first(), *keys)
            }

            return RequestPath(splitArray.first())
        }
    }

    constructor(path: Uri, vararg keys: String) : this(path.toString(), *keys)

    constructor(path: String, keys: ArrayList<String>) : this(path, *keys.toTypedArray())

    val keys = arrayListOf(*keys)

    /**
     * Property initializers run in declaration order, so this must stay after keys or
     * buildFinalPath would see no keys.
     */
    val path = buildFinalPath()

    private fun buildFinalPath(): String {
        var finalPath = rawPath

        // Each key replaces the leftmost remaining placeholder. Surplus keys change nothing, and
        // unfilled placeholders remain. For example, "u/<key>/p/<key>" with key 7 gives
        // "u/7/p/<key>".
        keys.forEach { key ->
            finalPath = finalPath.replaceFirst(KEY, key)
        }

        return finalPath
    }

    fun serialize(): String {
        // The delimiter is appended only when there are keys, so a key-less path serializes to
        // rawPath alone.
        return "$rawPath${if (keys.isEmpty()) "" else "${DELIMITER}${keys.joinToString(",")}"}"
    }

}
