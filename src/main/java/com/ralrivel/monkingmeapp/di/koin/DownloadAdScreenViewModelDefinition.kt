/*
 * Builds a DownloadAdScreenViewModel for Koin from one caller-supplied Int, the Android
 * application and five services resolved from the scope. Unlike the parameterless definitions, the
 * caller must pass that Int when asking for this view model.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.repo.AdRepo
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.repo.old.RedirectionRepository
import com.ralrivel.monkingmeapp.ui.ads.download.ad.DownloadAdScreenViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DownloadAdScreenViewModelDefinition :
    Function2<Scope, DefinitionParameters, DownloadAdScreenViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadAdScreenViewModel {
        // Reads the first definition parameter as an Int; creation fails if nothing was passed or
        // the value has another type.
        val limit = parameters.component1<Int>()

        // The limit goes first and androidApplication second, which needs Koin started with an
        // Android context.
        return DownloadAdScreenViewModel(
            limit,
            scope.androidApplication(),
            scope.get<AdRepo>(),
            scope.get<ProfileRepo>(),
            scope.get<RedirectionRepository>(),
            scope.get<FirebaseRemoteConfig>(),
            scope.get<EventManager>(),
        )
    }
}
