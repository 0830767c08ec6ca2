/*
 * Builds a BananasAppBarItemViewModel for Koin from two dependencies resolved out of the scope;
 * caller parameters are unused.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.ui.components.appbar.bananas.BananasAppBarItemViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BananasAppBarItemViewModelFactory : Function2<Scope, DefinitionParameters, BananasAppBarItemViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BananasAppBarItemViewModel {
        // The two get() calls resolve in constructor order, each by its inferred type.
        return BananasAppBarItemViewModel(scope.get(), scope.get())
    }
}
