/*
 * Turns a JSONArray into Kotlin collections. Each one walks the indices 0 until length() and adds
 * every converted element, in array order, to a new list or an insertion-ordered map.
 */
package com.ralrivel.monkingmeapp.helper.extensions

import org.json.JSONArray
import org.json.JSONObject

/**
 * Each element becomes its toString(), so numbers and nested objects come back as their JSON text.
 */
fun JSONArray.toStringArrayList(): ArrayList<String> = ArrayList<String>()
    .apply {
        (0 until (this@toStringArrayList.length())).forEach { index ->
            this.add(
                this@toStringArrayList.get(index).toString()
            )
        }
    }

/**
 * getJSONObject throws JSONException for any element that is not an object, so one bad element
 * fails the whole call.
 */
fun <T> JSONArray.map(block: (JSONObject) -> T): List<T> = ArrayList<T>()
    .apply {
        (0 until (this@map.length())).forEach { index ->
            this.add(
                block(this@map.getJSONObject(index))
            )
        }
    }

fun <T> JSONArray.mapNotNull(block: (JSONObject) -> T?): List<T> = ArrayList<T>()
    .apply {
        (0 until (this@mapNotNull.length())).forEach { index ->
            val mappedValue = block(this@mapNotNull.getJSONObject(index))
            // Null results are dropped, so the list can be shorter than the array.
            if(mappedValue != null) {
                this.add(
                    mappedValue
                )
            }
        }
    }

fun <T, K> JSONArray.associate(block: (JSONObject) -> Pair<T, K>): Map<T, K> = LinkedHashMap<T, K>()
    .apply {
        (0 until (this@associate.length())).forEach { index ->
            val pair = block(this@associate.getJSONObject(index))
            // A repeated key overwrites the earlier value but keeps the position where it was
            // first inserted.
            this.put(pair.first, pair.second)
        }
    }
