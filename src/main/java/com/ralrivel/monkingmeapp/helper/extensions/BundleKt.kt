/*
 * Bundle getters yielding null for absent keys, or non-Int values for ints.
 */
package com.ralrivel.monkingmeapp.helper.extensions

import android.os.Bundle

fun Bundle.getIntOrNull(key: String): Int? = if (containsKey(key)) get(key) as? Int else null

fun Bundle.getStringOrNull(key: String): String? = getString(key)
