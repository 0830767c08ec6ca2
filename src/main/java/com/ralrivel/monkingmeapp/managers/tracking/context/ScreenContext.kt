package com.ralrivel.monkingmeapp.managers.tracking.context

import com.ralrivel.monkingmeapp.managers.tracking.ScreenTrack

data class ScreenContext(
    val type: Type,
    override val args: Map<String, Any> = emptyMap()
) : ScreenTrack(args) {

    /**
     * NONE is the Track default, and screenContext returns null for it.
     */
    enum class Type {
        ARTIST,
        ALBUM,
        PLAYLIST,
        GENERATED_PLAYLIST,
        NONE
    }

}
