/*
 * Registers dagger-android injectors for activities. Each method makes Dagger generate a
 * subcomponent of AppComponent for that activity type, so AndroidInjection.inject(activity) can
 * resolve it at runtime.
 */
package com.ralrivel.monkingmeapp.di.dagger

import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.ArtistAdActivity
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.RalriVelAdActivity
import com.ralrivel.monkingmeapp.old.launch.Launcher
import com.ralrivel.monkingmeapp.old.launch.SignActivity
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMAppCompatActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BuildersModule {

    @ContributesAndroidInjector
    abstract fun contributeRalriVelAdActivity(): RalriVelAdActivity

    @ContributesAndroidInjector
    abstract fun contributeArtistAdActivity(): ArtistAdActivity

    @ContributesAndroidInjector
    abstract fun contributeMMAppCompatActivity(): MMAppCompatActivity

    @ContributesAndroidInjector
    abstract fun contributeLauncherActivity(): Launcher

    /**
     * SignActivity's subcomponent also installs SignActivityBuildersModule, so the injectors
     * declared there become its children.
     */
    @ContributesAndroidInjector(modules = [SignActivityBuildersModule::class])
    abstract fun contributeSignActivity(): SignActivity

    /**
     * MainActivityBuildersModule hangs its fragment and dialog injectors under MainActivity's
     * subcomponent in the same way.
     */
    @ContributesAndroidInjector(modules = [MainActivityBuildersModule::class])
    abstract fun contributeMainActivity(): MainActivity



}
