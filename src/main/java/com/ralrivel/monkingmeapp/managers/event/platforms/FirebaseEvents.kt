/*
 * Sends events and screen views to Firebase Analytics, using an instance that Koin injects lazily
 * on first use. Every param value is turned into a string with toString and stored in a Bundle.
 * Screen views are sent as a screen_view event that carries their name under screen_name.
 */
package com.ralrivel.monkingmeapp.managers.event.platforms

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralrivel.monkingmeapp.managers.event.EventPlatform
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.managers.event.TrackScreen
import org.koin.core.KoinComponent
import org.koin.core.inject

class FirebaseEvents : EventPlatform, KoinComponent {

    private val firebaseAnalytics: FirebaseAnalytics by inject()

    override fun initialize() {

    }

    override fun setProfile(
        username: String,
        name: String,
        email: String
    ) {

    }

    override fun log(event: TrackEvent.Info) {
        val bundle = Bundle()
        event.params.forEach {
            bundle.putString(it.key, it.value.toString())
        }
        firebaseAnalytics.logEvent(event.name, bundle)
    }

    override fun log(screen: TrackScreen) {
        val bundle = Bundle()
        bundle.putString("screen_name", screen.name)
        // Params are put after the name, so a screen_name param would overwrite the screen's own
        // name.
        screen.params.forEach {
            bundle.putString(it.key, it.value.toString())
        }
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    override fun clearProfile() {

    }
}
