/*
 * Builds a ForYouViewModel for Koin from a ComposedListRepo and an OnBoardingManager taken from
 * the resolving scope. The DefinitionParameters are accepted only to fit the definition signature
 * and are not used.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.managers.onboarding.OnBoardingManager
import com.ralrivel.monkingmeapp.repo.ComposedListRepo
import com.ralrivel.monkingmeapp.ui.forYou.ForYouViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForYouViewModelDefinition : Function2<Scope, DefinitionParameters, ForYouViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForYouViewModel {
        return ForYouViewModel(
            scope.get<ComposedListRepo>(), // instance of ComposedListRepo
            scope.get<OnBoardingManager>(), // instance of OnBoardingManager
        )
    }
}
