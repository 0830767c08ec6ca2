/*
 * Builds a ProfileAppBarItemViewModel for Koin, filling its two constructor arguments from the
 * scope; definition parameters are unused.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.ui.components.appbar.profile.ProfileAppBarItemViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileAppBarItemViewModelFactory : Function2<Scope, DefinitionParameters, ProfileAppBarItemViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileAppBarItemViewModel {
        // Both arguments resolve by inferred type, so each type must be bound.
        return ProfileAppBarItemViewModel(
            scope.get(),
            scope.get()
        )
    }
}
