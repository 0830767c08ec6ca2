/*
 * Reads each constant's name from the build-generated KEYS map; a missing entry yields an empty
 * string.
 */
package com.ralrivel.monkingmeapp.helper.keys

import com.ralrivel.monkingmeapp.BuildConfig

enum class Keys {

    INTERCOM_API_KEY, INTERCOM_APP_ID, ZENDEREX_API_KEY;

    fun get() = BuildConfig.KEYS[name] ?: ""
}
