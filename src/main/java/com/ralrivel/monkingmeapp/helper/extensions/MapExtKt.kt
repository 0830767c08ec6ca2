/*
 * Copies every map entry into a new JSONObject, keyed by each key's toString(); keys with equal
 * text overwrite each other.
 */
package com.ralrivel.monkingmeapp.helper.extensions

import org.json.JSONObject

fun <K, V> Map<K, V>.toJSON(): JSONObject = JSONObject().apply {
    this@toJSON.keys.forEach {
        this.put(it.toString(), this@toJSON[it])
    }
}
