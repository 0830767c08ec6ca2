/*
 * Creates a SavedSongsViewModel for Koin from the SongRepo and NavigationManager resolved in the
 * scope.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.saved.SavedSongsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SavedSongsViewModelDefinition : Function2<Scope, DefinitionParameters, SavedSongsViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SavedSongsViewModel {
        // The definition parameters are unused, and the two arguments must stay in constructor
        // order.
        return SavedSongsViewModel(
            scope.get<SongRepo>(),
            scope.get<NavigationManager>(),
        )
    }
}
