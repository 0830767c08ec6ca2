/*
 * Builds a BananasViewModel for Koin: the object has the Function2 shape of a definition, resolves
 * each dependency from the given scope, and ignores the definition parameters.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.managers.onboarding.OnBoardingManager
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.repo.QuestRepo
import com.ralrivel.monkingmeapp.repo.RewardRepo
import com.ralrivel.monkingmeapp.ui.bananas.BananasViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BananasViewModelDefinition : Function2<Scope, DefinitionParameters, BananasViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): BananasViewModel {
        // Arguments are positional, so their order must match the constructor; each get fails if
        // that type has no registered definition.
        return BananasViewModel(
            scope.get<QuestRepo>(),
            scope.get<RewardRepo>(),
            scope.get<ProfileRepo>(),
            scope.get<OnBoardingManager>(),
        )
    }
}
