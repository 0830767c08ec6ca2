/*
 * Registers dagger-android injectors for MusicService, SynchronizationManager and
 * SynchronizedService. Each gets its @Inject members through a generated subcomponent of
 * AppComponent that installs no extra modules.
 */
package com.ralrivel.monkingmeapp.di.dagger

import com.ralrivel.monkingmeapp.old.extra.SynchronizationManager
import com.ralrivel.monkingmeapp.old.musicManager.MusicService
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuildersModule {

    @ContributesAndroidInjector
    abstract fun contributeMusicService(): MusicService

    @ContributesAndroidInjector
    abstract fun contributeSynchronizationManager(): SynchronizationManager

    @ContributesAndroidInjector
    abstract fun contributeSynchronizedService(): SynchronizedService
}
