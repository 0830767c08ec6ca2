/*
 * Null-tolerant readers for JSONObject fields. Each returns null when the key is missing or holds
 * JSON null. Otherwise it returns the typed value, and any JSONException from a failed coercion
 * also becomes null instead of escaping to the caller.
 */
package com.ralrivel.monkingmeapp.helper.extensions

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * isNull is true both for an absent key and for JSONObject.NULL. getInt coerces numeric strings
 * and truncates doubles, so "3.9" gives 3.
 */
fun JSONObject.getIntOrNull(name: String) = try {
    if(this.isNull(name)) {
        null
    } else {
        this.getInt(name)
    }
} catch (e: JSONException) { null }

fun JSONObject.getLongOrNull(name: String) = try {
    if(this.isNull(name)) {
        null
    } else {
        this.getLong(name)
    }
} catch (e: JSONException) { null }

fun JSONObject.getDoubleOrNull(name: String) = try {
    if(this.isNull(name)) {
        null
    } else {
        this.getDouble(name)
    }
} catch (e: JSONException) { null }

fun JSONObject.getStringOrNull(name: String) = try {
    if(this.isNull(name)) {
        null
    } else {
        // getString stringifies non-string values, so a number 5 comes back as "5" rather than
        // null.
        this.getString(name)
    }
} catch (e: JSONException) { null }

fun JSONObject.getBooleanOrNull(name: String) = try {
    if(this.isNull(name)) {
        null
    } else {
        // Only booleans or the strings true/false (in any case) convert; other values throw, and
        // the function returns null.
        this.getBoolean(name)
    }
} catch (e: JSONException) { null }

fun JSONObject.getJSONObjectOrNull(name: String) = try {
    if(this.isNull(name)) {
        null
    } else {
        this.getJSONObject(name)
    }
} catch (e: JSONException) { null }

fun JSONObject.getJSONArrayOrNull(name: String): JSONArray? = try {
    if(this.isNull(name)) {
        null
    } else {
        this.getJSONArray(name)
    }
} catch (e: JSONException) { null }
