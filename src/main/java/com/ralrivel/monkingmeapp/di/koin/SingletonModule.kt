/*
 * Registers the app's shared services with Koin as single instances, each built lazily by its
 * lambda the first time it is requested and then reused. Inside each lambda,
 * `androidApplication()` supplies the application context and each `get()` resolves a constructor
 * argument by its parameter type from the Koin graph, so the order of declarations here does not
 * matter.
 */
package com.ralrivel.monkingmeapp.di.koin

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrivel.monkingmeapp.apiservice.old.API
import com.ralrivel.monkingmeapp.di.koin.abstraction.KoinModule
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.managers.analytics.AnalyticsManager
import com.ralrivel.monkingmeapp.managers.error.ErrorReportingManager
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.onboarding.OnBoardingManager
import com.ralrivel.monkingmeapp.managers.permissions.PermissionsManager
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.managers.playback.activity.PlaybackActivityManager
import com.ralrivel.monkingmeapp.managers.pushnotifications.PushNotificationsManager
import com.ralrivel.monkingmeapp.managers.tracking.TrackingManager
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager
import com.ralrivel.monkingmeapp.old.retention.AnalyticsTrackers
import com.ralrivel.monkingmeapp.providers.DeviceSongsProvider
import com.ralrivel.monkingmeapp.providers.DownloadedSongsProvider
import com.ralrivel.monkingmeapp.singletons.notifiers.feedback.FeedbackNotifier
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

object SingletonModule:
    KoinModule {

    /**
     * Exposed through `KoinModule` so it can be loaded into Koin with the other modules.
     */
    override val module = module {

        single {
            val context: Context = androidApplication()
            // Whatever `API.init` returns is the instance registered; its two extra arguments are
            // resolved by type when this singleton is first requested.
            API.init(context,
                get(),
                get())
        }


        single {
            FirebaseRemoteConfig.getInstance()
        }


        single {
            // `initialize` runs before `getInstance` so that the `APP` tracker can be fetched from
            // the initialized instance.
            AnalyticsTrackers.initialize(androidApplication())
            val analyticsTracker = AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP)
            analyticsTracker.enableAdvertisingIdCollection(true)
            // A lambda's last expression is its value, so the configured tracker is what Koin
            // registers.
            analyticsTracker
        }

        single {
            FirebaseAnalytics.getInstance(androidApplication())
        }

        single {
            // Each of the four `get()` calls is matched to a constructor parameter by type; if any
            // type has no definition, Koin throws when this singleton is first requested.
            AnalyticsManager(
                androidApplication(),
                get(),
                get(),
                get(),
                get()
            )
        }

        single {
            ErrorReportingManager(get())
        }

        single {
            PushNotificationsManager(androidApplication(), get())
        }

        single {
            EventManager()
        }

        single {
            OnBoardingManager(androidApplication(), get(), get())
        }

        single {
            LanguageManager(androidApplication())
        }


        single {
            PlaybackManager(androidApplication(), get(), get())
        }

        single {
            PlaybackActivityManager(androidApplication())
        }

        single {
            NavigationManager(get())
        }

        single {
            // The `TrackingManager` object itself is registered, so no new instance is
            // constructed.
            TrackingManager
        }

        single {
            PermissionsManager()
        }

        single {
            DownloadedSongsProvider(androidApplication())
        }

        single {
            DeviceSongsProvider(androidApplication(), get())
        }

        single {
            FeedbackNotifier()
        }
    }
}
