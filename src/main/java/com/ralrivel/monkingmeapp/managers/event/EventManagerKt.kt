/*
 * Map extensions that return a copy of the params with context from TrackingManager added, leaving
 * the receiver untouched. Nothing is added when no screen or section is current, and screen_id is
 * added only when getId returns non-null.
 */
@file:JvmName("EventManagerKt")

package com.ralrivel.monkingmeapp.managers.event

import com.ralrivel.monkingmeapp.managers.tracking.TrackingManager

internal fun Map<String, Any>.attachScreen(): Map<String, Any> {
    return toMutableMap().apply {
        TrackingManager.currentScreen?.nameInfo?.let {
            put("screen_name", it.name)
            it.getId()?.let { screenId ->
                put("screen_id", screenId)
            }
        }
    }
}

internal fun Map<String, Any>.attachSection(): Map<String, Any> {
    return toMutableMap().apply {
        TrackingManager.currentSection?.section?.let {
            put("section_name", it.name)
            put("section_position", it.position)
        }
    }
}
