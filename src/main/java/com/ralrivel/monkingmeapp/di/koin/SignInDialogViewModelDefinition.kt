/*
 * Builds a SignInDialogViewModel for Koin from five collaborators resolved by type in the scope.
 * It takes the same dependencies as AcceptTermsViewModelDefinition except the EventManager, and it
 * ignores the DefinitionParameters.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.features.auth.repo.AuthRepo
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.old.launch.SignInDialogViewModel
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignInDialogViewModelDefinition : Function2<Scope, DefinitionParameters, SignInDialogViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignInDialogViewModel {
        // Arguments are positional, so changing the constructor's parameter order means reordering
        // these lookups. A missing binding for any of the five types throws before construction.
        return SignInDialogViewModel(
            scope.get<AuthRepo>(), // instance of AuthRepo
            scope.get<NavigationManager>(), // instance of NavigationManager
            scope.get<ProfileRepo>(), // instance of ProfileRepo
            scope.get<UserRepositoryLegacy>(), // instance of UserRepositoryLegacy
            scope.get<UserStatusRepository>(), // instance of UserStatusRepository
        )
    }
}
