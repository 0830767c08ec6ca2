/*
 * Builds the SearchViewModel for Koin by pulling its four content repositories, navigation and
 * event managers from the scope, ignoring any definition parameters.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.repo.AlbumRepo
import com.ralrivel.monkingmeapp.repo.ArtistRepo
import com.ralrivel.monkingmeapp.repo.PlaylistRepo
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.ui.search.SearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition : Function2<Scope, DefinitionParameters, SearchViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SearchViewModel {
        // Order matters because the arguments are positional: artist, song, playlist and album
        // repositories, then navigation, then events; any unregistered type makes creation fail.
        return SearchViewModel(
            scope.get<ArtistRepo>(),
            scope.get<SongRepo>(),
            scope.get<PlaylistRepo>(),
            scope.get<AlbumRepo>(),
            scope.get<NavigationManager>(),
            scope.get<EventManager>(),
        )
    }
}
