/*
 * Declares the app's repositories as Koin singles, so each shared instance is built lazily on
 * first request and reused afterwards. Every get() resolves a constructor argument by its type
 * from other loaded modules, so a missing binding fails only when that repository is first
 * resolved.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.di.koin.abstraction.KoinModule
import com.ralrivel.monkingmeapp.features.auth.repo.AuthRepo
import com.ralrivel.monkingmeapp.repo.AdRepo
import com.ralrivel.monkingmeapp.repo.AlbumRepo
import com.ralrivel.monkingmeapp.repo.ArtistRepo
import com.ralrivel.monkingmeapp.repo.ComposedListRepo
import com.ralrivel.monkingmeapp.repo.HashtagRepo
import com.ralrivel.monkingmeapp.repo.PlaylistRepo
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.repo.QuestRepo
import com.ralrivel.monkingmeapp.repo.RedirectionRepo
import com.ralrivel.monkingmeapp.repo.RewardRepo
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.repo.WrappingRepo
import com.ralrivel.monkingmeapp.repo.old.RedirectionRepository
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

object RepoModule : KoinModule {
    /**
     * Declaration order does not matter, since dependencies are looked up at creation time rather
     * than at registration.
     */
    override val module = module {
        single { AuthRepo(get(), get(), get(), get()) }

        single { ProfileRepo(get(), get(), get()) }

        single { ArtistRepo(get(), get(), get(), get(), get()) }

        single { AlbumRepo(get(), get(), get()) }

        single { HashtagRepo(get(), get(), get()) }

        // androidApplication() supplies the Application context, so Koin must be started with an
        // Android context set.
        single { SongRepo(androidApplication(), get(), get(), get(), get(), get(), get(), get()) }

        single { PlaylistRepo(androidApplication(), get(), get(), get(), get(), get()) }

        single { QuestRepo(get(), get(), get(), get()) }

        single { RewardRepo(androidApplication(), get(), get(), get(), get()) }

        single { WrappingRepo(get(), get(), get(), get(), get(), get()) }

        single { RedirectionRepo(get()) }

        single { AdRepo(get()) }

        single { RedirectionRepository(get()) }

        single { ComposedListRepo(androidApplication(), get()) }

        // These two register whatever the init factory returns, keyed by its return type, instead
        // of calling a constructor.
        single { UserStatusRepository.init(androidApplication(), get()) }

        single { UserRepositoryLegacy.init(androidApplication(), get(), get()) }
    }
}
