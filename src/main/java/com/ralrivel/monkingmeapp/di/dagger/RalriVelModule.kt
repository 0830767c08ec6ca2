/*
 * Provides app-wide services built from the application Context: preferences, payment and
 * notification managers, storage, language, Remote Config, the Analytics tracker, the API client
 * and a network helper. Every provider is @Singleton, so each object is created on first request
 * and then reused for the life of AppComponent. Providers feed one another. Remote Config and
 * LanguageManager go into both LocalNotificationManager and API, and PaymentRepository takes
 * MerchaATCRepository and UserRepositoryLegacy, which are not provided in this module.
 */
package com.ralrivel.monkingmeapp.di.dagger

import android.content.Context
import android.content.SharedPreferences

import com.google.android.gms.analytics.Tracker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.old.API
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager
import com.ralrivel.monkingmeapp.old.extra.NetworkUtil
import com.ralrivel.monkingmeapp.old.extra.StorageUtil
import com.ralrivel.monkingmeapp.old.notifications.LocalNotificationManager
import com.ralrivel.monkingmeapp.old.retention.AnalyticsTrackers
import com.ralrivel.monkingmeapp.repo.old.MerchaATCRepository
import com.ralrivel.monkingmeapp.repo.old.PaymentRepository
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RalriVelModule {

    @Singleton
    @Provides
    fun providesSharedPreferences(context: Context): SharedPreferences {
        // Every SharedPreferences injection gets this one named, app-private file rather than the
        // default preferences.
        return context.getSharedPreferences("RalriVel", Context.MODE_PRIVATE)
    }

    @Singleton
    @Provides
    fun providesStripeRepository(context: Context,
                                 merchaATCRepository: MerchaATCRepository,
                                 userRepositoryLegacy: UserRepositoryLegacy): PaymentRepository{
        return PaymentRepository(context, merchaATCRepository, userRepositoryLegacy)
    }

    @Singleton
    @Provides
    fun providesLocalNotificationsManager(
                                context: Context,
                                userStatusRepository: UserStatusRepository,
                                userRepositoryLegacy: UserRepositoryLegacy,
                                languageManager: LanguageManager,
                                firebaseRemoteConfig: FirebaseRemoteConfig
    ): LocalNotificationManager {
        return LocalNotificationManager(
            context,
            userStatusRepository,
            userRepositoryLegacy,
            languageManager,
            firebaseRemoteConfig
        )
    }

    @Singleton
    @Provides
    fun providesStorageUtil(context: Context) :StorageUtil{
        return StorageUtil(context)
    }

    @Singleton
    @Provides
    fun provideLangageManager(context: Context) :LanguageManager{
        return LanguageManager(context)
    }

    @Singleton
    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(30*60)
                .build()
        // Both setters return Tasks that are not awaited. A caller using this instance at once may
        // therefore run before the settings and XML defaults are applied.
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        //default values for the remote config keys
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        return firebaseRemoteConfig
    }

    @Singleton
    @Provides
    fun provideGoogleAnalyticsTracker(context: Context): Tracker {
        // initialize must run before getInstance, and doing both here guarantees that order on the
        // first request for Tracker.
        AnalyticsTrackers.initialize(context)
        val tracker : Tracker = AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP)
        // Advertising ID collection is switched on for this shared tracker, so the setting applies
        // to every hit sent through it.
        tracker.enableAdvertisingIdCollection(true)
        return tracker
    }

    @Singleton
    @Provides
    fun provideAPI(
        context: Context,
        firebaseRemoteConfig: FirebaseRemoteConfig,
        languageManager: LanguageManager
    ) : API{
        // API is obtained from its own init factory. Because the binding is @Singleton, only the
        // first request calls it.
        return API.init(context, firebaseRemoteConfig, languageManager)
    }

    @Singleton
    @Provides
    fun provideNetworkUtil(context: Context) : NetworkUtil{
        return NetworkUtil(context)
    }

    @Singleton
    @Provides
    fun providesDefaultArrayString(context: Context) : Array<String>{
        // Any unqualified Array<String> injected anywhere in the graph receives this same
        // two-element array instance.
        return arrayOf("a", "b")
    }

}
