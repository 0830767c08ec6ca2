/*
 * Pairs a fragment argument key with the key it is reported under.
 */
package com.ralrivel.monkingmeapp.managers.tracking.annotations

annotation class ArgMap(
    val originalKey: String,
    val trackingKey: String,
)
