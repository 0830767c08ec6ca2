/*
 * Builds a PlaylistsCollectionViewModel for Koin by pulling a PlaylistRepo and a NavigationManager
 * out of the resolving scope. Nothing from the DefinitionParameters reaches the view model.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.repo.PlaylistRepo
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.PlaylistsCollectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlaylistsCollectionViewModelDefinition : Function2<Scope, DefinitionParameters, PlaylistsCollectionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaylistsCollectionViewModel {
        // Each dependency is looked up before construction, so an unbound type throws and nothing
        // is created.
        return PlaylistsCollectionViewModel(
            scope.get<PlaylistRepo>(), // instance of PlaylistRepo
            scope.get<NavigationManager>(), // instance of NavigationManager
        )
    }
}
