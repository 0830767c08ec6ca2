/*
 * Adapts the legacy Google Analytics trackers to AnalyticsPlatform. Only initialize does work: it
 * sets up AnalyticsTrackers with the context and turns on advertising ID collection for the APP
 * tracker. Property and profile calls are ignored.
 */
package com.ralrivel.monkingmeapp.managers.analytics.platforms

import android.content.Context
import com.ralrivel.monkingmeapp.managers.analytics.AnalyticsPlatform
import com.ralrivel.monkingmeapp.old.retention.AnalyticsTrackers

class GoogleAnalytics(private val context: Context) : AnalyticsPlatform {

    override fun initialize() {
        AnalyticsTrackers.initialize(context)
        AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP)
                .enableAdvertisingIdCollection(true)
    }

    override fun setProperty(key: String, value: Any) {
    }

    override fun setProfile(username: String, name: String, email: String) {
    }

    override fun clearProfile() {
    }

}
