/*
 * Builds an empty playback extension registry, runs the given builder block on it, then returns
 * it.
 */
@file:JvmName("ExtensionRegistryKt")

package com.ralrivel.monkingmeapp.managers.playback.extensions

fun extensionRegistry(definitions: ExtensionRegistry<PlaybackExtension>.() -> Unit): ExtensionRegistry<PlaybackExtension> {
    val registry = ExtensionRegistry.default()
    registry.definitions()
    return registry
}
