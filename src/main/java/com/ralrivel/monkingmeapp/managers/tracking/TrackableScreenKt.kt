/*
 * Builds TrackableScreen snapshots from activities and fragments by reading the screen's name and
 * context extensions and checking the class for the Track.Skip annotation.
 */
package com.ralrivel.monkingmeapp.managers.tracking

import android.app.Activity

import androidx.fragment.app.Fragment

import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.managers.tracking.context.screenContext
import com.ralrivel.monkingmeapp.managers.tracking.name.screenName

/**
 * className is null when the class has no simple name, such as an anonymous class.
 */
fun Activity.asTrackable(): TrackableScreen = TrackableScreen(
    this::class.simpleName,
    screenName,
    screenContext,
    isSkippable(),
)

fun Fragment.asTrackable(): TrackableScreen = TrackableScreen(
    this::class.simpleName,
    screenName,
    screenContext,
    isSkippable(),
)

// A screen is skipped when its class carries the Track.Skip annotation
fun Activity.isSkippable() = this::class.annotations.any { it is Track.Skip }

/**
 * Same rule as the Activity version.
 */
fun Fragment.isSkippable() = this::class.annotations.any { it is Track.Skip }
