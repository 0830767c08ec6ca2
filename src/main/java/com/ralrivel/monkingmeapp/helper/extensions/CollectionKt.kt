/*
 * Copies a collection into a new JSONArray, keeping its iteration order.
 */
package com.ralrivel.monkingmeapp.helper.extensions

import org.json.JSONArray

fun <T> Collection<T>.toJSONArray(): JSONArray = JSONArray().also { array -> forEach { array.put(it) } }
