/*
 * Builds a LocalInnerListViewModel for Koin from one scope dependency, ignoring definition
 * parameters.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.listing.viewholders.innerList.local.LocalInnerListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocalInnerListViewModelFactory : Function2<Scope, DefinitionParameters, LocalInnerListViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocalInnerListViewModel {
        // The dependency is looked up by the constructor parameter's type.
        return LocalInnerListViewModel(scope.get())
    }
}
