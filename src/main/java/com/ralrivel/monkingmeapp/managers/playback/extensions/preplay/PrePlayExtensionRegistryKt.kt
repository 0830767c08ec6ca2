/*
 * Helpers that register a pre-play extension in a general registry and build a
 * PrePlayExtensionRegistry from only its pre-play entries.
 */
@file:JvmName("PrePlayExtensionRegistryKt")

package com.ralrivel.monkingmeapp.managers.playback.extensions.preplay

import com.ralrivel.monkingmeapp.managers.playback.extensions.ExtensionRegistry
import com.ralrivel.monkingmeapp.managers.playback.extensions.PlaybackExtension

fun ExtensionRegistry<PlaybackExtension>.prePlay(definition: () -> PrePlayExtension) {
    register(definition())
}

/**
 * Each read builds a new registry from the current extensions.
 */
val ExtensionRegistry<PlaybackExtension>.prePlayerRegistry: PrePlayExtensionRegistry
    get() = PrePlayExtensionRegistry(extensions.filterIsInstance<PrePlayExtension>())
