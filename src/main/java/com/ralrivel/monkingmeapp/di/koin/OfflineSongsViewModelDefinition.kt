/*
 * Builds an OfflineSongsViewModel for Koin from a SongRepo and a NavigationManager found by type
 * in the resolving scope, ignoring the DefinitionParameters.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.offline.OfflineSongsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfflineSongsViewModelDefinition : Function2<Scope, DefinitionParameters, OfflineSongsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OfflineSongsViewModel {
        // Arguments are positional, so their order must track the constructor's; a missing binding
        // throws here.
        return OfflineSongsViewModel(
            scope.get<SongRepo>(), // instance of SongRepo
            scope.get<NavigationManager>(), // instance of NavigationManager
        )
    }
}
