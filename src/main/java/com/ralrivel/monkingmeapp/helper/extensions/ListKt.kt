package com.ralrivel.monkingmeapp.helper.extensions

import org.json.JSONArray

/**
 * The elements in order, each wrapped as JSONObject.put would wrap it.
 */
fun <T> List<T>.toJSONArray(): JSONArray = JSONArray(this)
