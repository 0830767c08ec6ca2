/*
 * Registers the API service classes as Koin singletons, so each one is built on its first request
 * and that same instance is shared afterwards; every service except RewardApiService is given the
 * Android Application.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.apiservice.AdsApiService
import com.ralrivel.monkingmeapp.apiservice.AlbumApiService
import com.ralrivel.monkingmeapp.apiservice.ArtistApiService
import com.ralrivel.monkingmeapp.apiservice.HashtagApiService
import com.ralrivel.monkingmeapp.apiservice.PlaylistApiService
import com.ralrivel.monkingmeapp.apiservice.ProfileApiService
import com.ralrivel.monkingmeapp.apiservice.QuestApiService
import com.ralrivel.monkingmeapp.apiservice.RewardApiService
import com.ralrivel.monkingmeapp.apiservice.SongApiService
import com.ralrivel.monkingmeapp.di.koin.abstraction.KoinModule
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

object ApiServiceModule : KoinModule {
    override val module: Module = module {
        // androidApplication() needs androidContext to have been set when Koin starts, as
        // KoinInjector does before loading this module.
        single { AdsApiService(androidApplication()) }
        single { ProfileApiService(androidApplication()) }
        single { SongApiService(androidApplication()) }
        single { ArtistApiService(androidApplication()) }
        single { AlbumApiService(androidApplication()) }
        single { HashtagApiService(androidApplication()) }
        single { PlaylistApiService(androidApplication()) }
        // Takes no constructor arguments.
        single { RewardApiService() }
        single { QuestApiService(androidApplication()) }
    }
}
