/*
 * Holds one snapshot of a remote call: a status, at most one payload (JSON object, JSON array or
 * string) and an optional message. The primary constructor is private, so callers use the
 * secondary constructors, each of which fills a single payload slot and leaves the others null.
 */
package com.ralrivel.monkingmeapp.apiservice.old

import org.json.JSONArray
import org.json.JSONObject

class RemoteResponse private constructor(
        val status: Status,
        val jsonObjectResponse: JSONObject? = null,
        val jsonArrayResponse: JSONArray? = null,
        val stringResponse: String? = null,
        val message: String? = null
) {
    /**
     * INIT is the value a new RemoteResponseListener posts before any update.
     */
    enum class Status {
        INIT, LOADING, SUCCESS, FAILURE
    }

    /**
     * Status-only form: every payload is null.
     */
    constructor(status: Status, message: String? = null) :
            this(status, null, null, null, message)

    constructor(status: Status, jsonObjectResponse: JSONObject, message: String? = null) :
            this(status, jsonObjectResponse, null, null, message)

    constructor(status: Status, jsonArrayResponse: JSONArray, message: String? = null) :
            this(status, null, jsonArrayResponse, null, message)

    constructor(status: Status, stringResponse: String, message: String? = null) :
            this(status, null, null, stringResponse, message)
}
