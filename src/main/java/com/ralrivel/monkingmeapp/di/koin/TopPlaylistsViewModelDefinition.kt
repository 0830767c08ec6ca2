/*
 * Supplies Koin with a TopPlaylistsViewModel whose only dependency is the PlaylistRepo resolved
 * from the scope; any definition parameters passed are ignored.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.repo.PlaylistRepo
import com.ralrivel.monkingmeapp.ui.search.topContent.sections.playlists.TopPlaylistsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TopPlaylistsViewModelDefinition : Function2<Scope, DefinitionParameters, TopPlaylistsViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): TopPlaylistsViewModel {
        return TopPlaylistsViewModel(
            scope.get<PlaylistRepo>(),
        )
    }
}
