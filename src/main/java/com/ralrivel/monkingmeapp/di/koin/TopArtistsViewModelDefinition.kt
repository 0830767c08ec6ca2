/*
 * Supplies Koin with a TopArtistsViewModel whose only dependency is the ArtistRepo resolved from
 * the scope; the definition parameters are ignored.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.repo.ArtistRepo
import com.ralrivel.monkingmeapp.ui.search.topContent.sections.artists.TopArtistsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TopArtistsViewModelDefinition : Function2<Scope, DefinitionParameters, TopArtistsViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): TopArtistsViewModel {
        return TopArtistsViewModel(
            scope.get<ArtistRepo>(),
        )
    }
}
