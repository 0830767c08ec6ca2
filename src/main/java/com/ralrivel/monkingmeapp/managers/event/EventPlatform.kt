/*
 * Contract for analytics backends: one log method for events, one for screen views.
 */
package com.ralrivel.monkingmeapp.managers.event

import com.ralrivel.monkingmeapp.managers.helper.ToolPlatform

interface EventPlatform : ToolPlatform {
    fun log(
        event: TrackEvent.Info
    )

    fun log(
        screen: TrackScreen
    )
}
