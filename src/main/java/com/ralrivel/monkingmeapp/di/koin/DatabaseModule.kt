/*
 * Registers the app database and each DAO it exposes as Koin singletons, so every consumer of a
 * DAO shares one database built from the application context.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.database.support.AppDatabase
import com.ralrivel.monkingmeapp.di.koin.abstraction.KoinModule
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

object DatabaseModule : KoinModule {


    /**
     * Koin resolves these definitions lazily, so their order here does not matter, and each single
     * lambda runs once, on first request.
     */
    override val module = module {

        // androidApplication() needs the Android context given to Koin at startup, or resolving
        // this definition fails.
        single { AppDatabase.build(androidApplication()) }

        // Each DAO definition fetches the shared database through get rather than building another
        // one.
        single { get<AppDatabase>().songDAO }

        single { get<AppDatabase>().artistDAO }

        single { get<AppDatabase>().albumDAO }

        single { get<AppDatabase>().playlistDAO }

        single { get<AppDatabase>().hashtagDAO }

        single { get<AppDatabase>().profileDAO }

        single { get<AppDatabase>().questDAO }

        single { get<AppDatabase>().rewardDAO }

        single { get<AppDatabase>().persistentListHeaderDAO }

        single { get<AppDatabase>().wrappingDAO }

        single { get<AppDatabase>().redirectionDAO }

        single { get<AppDatabase>().songListDAO }

        single { get<AppDatabase>().artistListDAO }

        single { get<AppDatabase>().playlistListDAO }

        single { get<AppDatabase>().albumListDAO }

        single { get<AppDatabase>().hashtagListDAO }

        single { get<AppDatabase>().questListDAO }

        single { get<AppDatabase>().rewardListDAO }

        single { get<AppDatabase>().wrappingListDAO }

        single { get<AppDatabase>().composedListDAO }

        // Like the others, this definition is keyed by the DAO's returned type, so consumers
        // request it by that type.
        single { get<AppDatabase>().userDAOLegacy }

    }


}
