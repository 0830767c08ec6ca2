/*
 * Supplies Koin with a TopSongsViewModel whose only dependency is the SongRepo resolved from the
 * scope; the definition parameters are ignored.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.ui.search.topContent.sections.songs.TopSongsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TopSongsViewModelDefinition : Function2<Scope, DefinitionParameters, TopSongsViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): TopSongsViewModel {
        return TopSongsViewModel(
            scope.get<SongRepo>(),
        )
    }
}
