/*
 * Base application class that starts the app-wide managers against the process lifecycle.
 * Subclasses call initManagers once the Koin container is running and holds these manager types.
 * The analytics, error reporting and push notification managers are fetched from Koin and
 * initialized in that order, all with the same process lifecycle owner, and then navigation
 * tracking is started.
 */
package com.ralrivel.monkingmeapp

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.ralrivel.monkingmeapp.managers.analytics.AnalyticsManager
import com.ralrivel.monkingmeapp.managers.error.ErrorReportingManager
import com.ralrivel.monkingmeapp.managers.pushnotifications.PushNotificationsManager
import com.ralrivel.monkingmeapp.managers.tracking.TrackingManager
import org.koin.android.ext.android.getKoin

abstract class KotlinCompatApplicationClass: MultiDexApplication() {
    private val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()

    /**
     * Koin must already be started, or the lookups below fail.
     */
    protected fun initManagers() {
        getKoin().get<AnalyticsManager>().initialize(lifecycleOwner)
        getKoin().get<ErrorReportingManager>().initialize(lifecycleOwner)
        getKoin().get<PushNotificationsManager>().initialize(lifecycleOwner)

        // start navigation tracking
        TrackingManager.trackNavigation(this)
    }
}
