/*
 * Derives screen names from the first Track annotation on an Activity, a Fragment or a Fragment
 * class. Instances yield null when there is no Track or its name is blank. Fragments also add
 * argsMap entries taken from their arguments.
 */
package com.ralrivel.monkingmeapp.managers.tracking.name

import android.app.Activity

import androidx.fragment.app.Fragment

import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track

import kotlin.reflect.KClass

val Activity.screenName get() = this::class.annotations
    .firstOrNull { it is Track }
    ?.let { it as Track }
    ?.takeIf { it.name.isNotBlank() }
    ?.let {
        ScreenName(
            name = it.name,
            args = it.params.associate { it.key to it.value },
        )
    }

/**
 * Params are added first, so an argsMap entry with the same key replaces that param's value.
 */
val Fragment.screenName get() = this::class.annotations
    .firstOrNull { it is Track }
    ?.let { it as Track }
    ?.takeIf { it.name.isNotBlank() }
    ?.let { track ->
        ScreenName(
            name = track.name,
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

/**
 * Needs only the class, not an instance, and returns the name even when it is blank.
 */
val <T : Fragment> KClass<T>.trackName
    get() = annotations
        .firstOrNull { it is Track }
        ?.let { it as Track }
        ?.name
