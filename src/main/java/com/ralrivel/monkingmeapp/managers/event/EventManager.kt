/*
 * Sends analytics events and screen views to every EventPlatform in its list, starting with
 * Firebase and Intercom. Event names come either from a lowercased TrackEvent constant or from a
 * raw string used as given. Both event paths add current screen and section params before sending,
 * while screen views add only section params.
 */
package com.ralrivel.monkingmeapp.managers.event

import com.ralrivel.monkingmeapp.managers.event.platforms.FirebaseEvents
import com.ralrivel.monkingmeapp.managers.event.platforms.IntercomEvents

class EventManager {

    companion object {
        private const val TAG = "EventManager"
    }

    private val platforms: MutableList<EventPlatform> = mutableListOf(
        FirebaseEvents(),
        IntercomEvents()
    )

    /**
     * Example: TrackEvent.SONG_PLAY is logged as "song_play".
     */
    fun logEvent(
        event: TrackEvent,
        params: Map<String, Any> = mapOf()
    ) = event.toString()
        .lowercase()
        .run {
            log(this, params)
        }

    fun logRawEvent(
        event: String,
        params: Map<String, Any> = mapOf()
    ) {
        log(event, params)
    }

    private fun log(
        event: String,
        params: Map<String, Any>
    ) = params.attachScreen().attachSection()
        .run {
            platforms.forEach { platform ->
                platform.log(
                    TrackEvent.Info(event, this)
                )
            }
        }

    fun logScreen(
        name: String,
        params: Map<String, Any>
    ) = params.attachSection()
        .run {
            platforms.forEach { platform ->
                platform.log(
                    TrackScreen(name, this)
                )
            }
        }

    fun register(
        platform: EventPlatform
    ) {
        // A platform added here receives only calls made after it is added. The list does not
        // remove duplicates, so adding a platform twice sends each event to it twice.
        platforms.add(platform)
    }
}
