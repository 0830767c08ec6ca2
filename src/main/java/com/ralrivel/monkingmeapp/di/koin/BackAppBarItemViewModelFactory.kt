/*
 * Koin definition function that builds a BackAppBarItemViewModel from a single scope dependency,
 * ignoring definition parameters.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.ui.appbaritem.BackAppBarItemViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BackAppBarItemViewModelFactory : Function2<Scope, DefinitionParameters, BackAppBarItemViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BackAppBarItemViewModel {
        // Resolution fails at creation if nothing is bound for that type.
        return BackAppBarItemViewModel(scope.get())
    }
}
