/*
 * Supplies Koin with a TopAlbumsViewModel whose only dependency is the AlbumRepo resolved from the
 * scope; the definition parameters are ignored.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.repo.AlbumRepo
import com.ralrivel.monkingmeapp.ui.search.topContent.sections.albums.TopAlbumsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TopAlbumsViewModelDefinition : Function2<Scope, DefinitionParameters, TopAlbumsViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): TopAlbumsViewModel {
        return TopAlbumsViewModel(
            scope.get<AlbumRepo>(),
        )
    }
}
