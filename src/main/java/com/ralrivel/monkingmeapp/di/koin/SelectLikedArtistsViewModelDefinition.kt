/*
 * Builds a SelectLikedArtistsViewModel for Koin from the same two dependencies that
 * ArtistsCollectionViewModelDefinition resolves, an ArtistRepo and a NavigationManager, both
 * looked up by type. The DefinitionParameters are unused.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.repo.ArtistRepo
import com.ralrivel.monkingmeapp.ui.onboarding.selectArtists.SelectLikedArtistsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectLikedArtistsViewModelDefinition : Function2<Scope, DefinitionParameters, SelectLikedArtistsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectLikedArtistsViewModel {
        // Argument order must match the constructor's parameter positions.
        return SelectLikedArtistsViewModel(
            scope.get<ArtistRepo>(), // instance of ArtistRepo
            scope.get<NavigationManager>(), // instance of NavigationManager
        )
    }
}
