/*
 * Builds a SignActivityViewModel for Koin from a single scope dependency, ignoring definition
 * parameters.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.old.launch.SignActivityViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignActivityViewModelFactory : Function2<Scope, DefinitionParameters, SignActivityViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignActivityViewModel {
        // Creation throws if that type has no binding.
        return SignActivityViewModel(scope.get())
    }
}
