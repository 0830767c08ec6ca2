/*
 * Builds a StreamingAdViewModel for Koin from one caller-supplied Int, the Android application and
 * four services from the scope. The caller must pass that Int when requesting the view model.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.repo.AdRepo
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.ui.ads.streaming.StreamingAdViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StreamingAdViewModelDefinition : Function2<Scope, DefinitionParameters, StreamingAdViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): StreamingAdViewModel {
        // Takes the first definition parameter as an Int; creation fails if it is absent or has
        // another type.
        val limit = parameters.component1<Int>()

        // The limit comes first and the application second; androidApplication requires Koin to
        // have been started with an Android context.
        return StreamingAdViewModel(
            limit,
            scope.androidApplication(),
            scope.get<AdRepo>(),
            scope.get<ProfileRepo>(),
            scope.get<FirebaseRemoteConfig>(),
            scope.get<EventManager>(),
        )
    }
}
