/*
 * Builds an ExploreViewModel for Koin from three collaborators resolved by type from the scope.
 * The DefinitionParameters passed in are not read, so each build depends only on what the scope
 * holds.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.managers.onboarding.OnBoardingManager
import com.ralrivel.monkingmeapp.repo.HashtagRepo
import com.ralrivel.monkingmeapp.ui.explore.ExploreViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExploreViewModelDefinition : Function2<Scope, DefinitionParameters, ExploreViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExploreViewModel {
        // Lookups run in argument order, and any missing binding stops construction.
        return ExploreViewModel(
            scope.get<HashtagRepo>(), // instance of HashtagRepo
            scope.get<OnBoardingManager>(), // instance of OnBoardingManager
            scope.get<NavigationManager>(), // instance of NavigationManager
        )
    }
}
