/*
 * Builds a MyCollectionViewModel for Koin whose only dependency, an OnBoardingManager, comes from
 * the resolving scope. The DefinitionParameters are ignored, and if no OnBoardingManager is bound
 * the lookup throws.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.managers.onboarding.OnBoardingManager
import com.ralrivel.monkingmeapp.ui.collection.MyCollectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyCollectionViewModelDefinition : Function2<Scope, DefinitionParameters, MyCollectionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyCollectionViewModel {
        return MyCollectionViewModel(
            scope.get<OnBoardingManager>(), // instance of OnBoardingManager
        )
    }
}
