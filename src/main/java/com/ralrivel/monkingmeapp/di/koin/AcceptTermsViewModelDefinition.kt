/*
 * Builds an AcceptTermsViewModel for Koin. The object is a function from the resolving Scope and
 * DefinitionParameters to the instance, so it has the shape of a Koin definition. Its six
 * collaborators are resolved by type from the scope, and the parameters are never read.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.features.auth.repo.AuthRepo
import com.ralrivel.monkingmeapp.features.auth.ui.AcceptTermsViewModel
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AcceptTermsViewModelDefinition : Function2<Scope, DefinitionParameters, AcceptTermsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AcceptTermsViewModel {
        // Arguments are resolved left to right and passed by position, so their order must follow
        // the constructor's. If any of the six types has no binding, Koin throws before the view
        // model is constructed.
        return AcceptTermsViewModel(
            scope.get<AuthRepo>(), // instance of AuthRepo
            scope.get<NavigationManager>(), // instance of NavigationManager
            scope.get<EventManager>(), // instance of EventManager
            scope.get<ProfileRepo>(), // instance of ProfileRepo
            scope.get<UserRepositoryLegacy>(), // instance of UserRepositoryLegacy
            scope.get<UserStatusRepository>(), // instance of UserStatusRepository
        )
    }
}
