/*
 * Adds builder helpers: one registers an ongoing extension, the other derives a separate registry
 * of ongoing extensions.
 */
@file:JvmName("OngoingExtensionRegistryKt")

package com.ralrivel.monkingmeapp.managers.playback.extensions.ongoing

import com.ralrivel.monkingmeapp.managers.playback.extensions.ExtensionRegistry
import com.ralrivel.monkingmeapp.managers.playback.extensions.PlaybackExtension

fun ExtensionRegistry<PlaybackExtension>.ongoing(definition: () -> OngoingExtension) {
    register(definition())
}

val ExtensionRegistry<PlaybackExtension>.ongoingRegistry: OngoingExtensionRegistry
    get() {
        // Filtering runs on each access, so every read builds a new registry holding only the
        // ongoing extensions.
        val ongoingExtensions = extensions.filterIsInstance<OngoingExtension>()
        return OngoingExtensionRegistry(ongoingExtensions)
    }
