/*
 * Fixed key and value copied unchanged into a tracked screen's args.
 */
package com.ralrivel.monkingmeapp.managers.tracking.annotations

annotation class Param(
    val key: String,
    val value: String,
)
