/*
 * Builds an ArtistsCollectionViewModel for Koin by resolving an ArtistRepo and a NavigationManager
 * by type from the given scope, ignoring the DefinitionParameters.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.repo.ArtistRepo
import com.ralrivel.monkingmeapp.ui.collection.pages.artists.ArtistsCollectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ArtistsCollectionViewModelDefinition : Function2<Scope, DefinitionParameters, ArtistsCollectionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ArtistsCollectionViewModel {
        // Arguments are passed by position, so their order must match the constructor's; an
        // unbound type makes scope.get throw.
        return ArtistsCollectionViewModel(
            scope.get<ArtistRepo>(), // instance of ArtistRepo
            scope.get<NavigationManager>(), // instance of NavigationManager
        )
    }
}
