/*
 * Passes each event's name and params map unchanged to the Intercom client returned by
 * Intercom.client().
 */
package com.ralrivel.monkingmeapp.managers.event.platforms

import com.ralrivel.monkingmeapp.managers.event.EventPlatform
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.managers.event.TrackScreen
import io.intercom.android.sdk.Intercom

class IntercomEvents : EventPlatform {

    override fun initialize() {

    }

    override fun setProfile(username: String, name: String, email: String) {

    }

    override fun log(event: TrackEvent.Info) {
        // Unlike FirebaseEvents, this does not convert values to strings.
        Intercom.client()
            .logEvent(event.name, event.params)
    }

    override fun log(screen: TrackScreen) {

    }

    override fun clearProfile() {

    }
}
