/*
 * Keeps an ordered list of extensions, copied from the constructor argument and extended by
 * register.
 */
package com.ralrivel.monkingmeapp.managers.playback.extensions

open class ExtensionRegistry<T : Any> protected constructor(extensions: List<T>) {

    private val registry = extensions.toMutableList()

    /**
     * Returns the backing list itself, so it reflects later registrations.
     */
    val extensions: List<T>
        get() = registry

    companion object {

        fun default(): ExtensionRegistry<PlaybackExtension> {
            return ExtensionRegistry(listOf())
        }
    }

    fun register(extension: T) {
        registry.add(extension)
    }

}
