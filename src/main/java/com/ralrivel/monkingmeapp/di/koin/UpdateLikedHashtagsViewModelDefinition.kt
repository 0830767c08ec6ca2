/*
 * Builds an UpdateLikedHashtagsViewModel for Koin whose only dependency, a HashtagRepo, is
 * resolved by type from the given scope. The DefinitionParameters are ignored, and a missing
 * HashtagRepo binding makes the lookup throw.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.repo.HashtagRepo
import com.ralrivel.monkingmeapp.ui.profile.sections.selectHashtags.UpdateLikedHashtagsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateLikedHashtagsViewModelDefinition : Function2<Scope, DefinitionParameters, UpdateLikedHashtagsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateLikedHashtagsViewModel {
        return UpdateLikedHashtagsViewModel(
            scope.get<HashtagRepo>(), // instance of HashtagRepo
        )
    }
}
