/*
 * Builds a ScreenContext from the first Track annotation on an Activity's or Fragment's runtime
 * class. It returns null when there is no Track or its context is NONE.
 */
package com.ralrivel.monkingmeapp.managers.tracking.context

import android.app.Activity

import androidx.fragment.app.Fragment

import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track

/**
 * Only params are used here; an Activity's argsMap is ignored.
 */
val Activity.screenContext get() = this::class.annotations
    .firstOrNull { it is Track }
    ?.let { it as Track }
    ?.takeIf { it.context != ScreenContext.Type.NONE }
    ?.let {
        ScreenContext(
            type = it.context,
            args = it.params.associate { it.key to it.value },
        )
    }

/**
 * Params go in first, so an argsMap entry with the same tracking key overwrites them. Absent or
 * null arguments are skipped; for example, argsMap id→albumId with argument id=7 gives
 * albumId="7".
 */
val Fragment.screenContext get() = this::class.annotations
    .firstOrNull { it is Track }
    ?.let { it as Track }
    ?.takeIf { it.context != ScreenContext.Type.NONE }
    ?.let { track ->
        ScreenContext(
            type = track.context,
            args = buildMap {
                // Add params from annotation
                track.params.forEach { param ->
                    this[param.key] = param.value
                }

                // Process argsMap
                track.argsMap.forEach { argMap ->
                    arguments?.get(argMap.originalKey)?.let { value ->
                        this[argMap.trackingKey] = value.toString()
                    }
                }
            },
        )
    }
