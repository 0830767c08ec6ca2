/*
 * Builds a SelectLikedHashtagsViewModel for Koin from a HashtagRepo, an EventManager and a
 * NavigationManager resolved by type in the given scope. The DefinitionParameters are not
 * consulted.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.repo.HashtagRepo
import com.ralrivel.monkingmeapp.ui.onboarding.selectHashtags.SelectLikedHashtagsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectLikedHashtagsViewModelDefinition : Function2<Scope, DefinitionParameters, SelectLikedHashtagsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectLikedHashtagsViewModel {
        // Lookups happen left to right in argument order, which must match the constructor's
        // order; any unbound type throws before construction.
        return SelectLikedHashtagsViewModel(
            scope.get<HashtagRepo>(), // instance of HashtagRepo
            scope.get<EventManager>(), // instance of EventManager
            scope.get<NavigationManager>(), // instance of NavigationManager
        )
    }
}
