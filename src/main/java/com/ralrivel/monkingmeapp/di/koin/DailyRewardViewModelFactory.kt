/*
 * Koin definition function that builds a DailyRewardViewModel, resolving all three constructor
 * arguments from the scope and ignoring definition parameters.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.ui.bananas.dialog.DailyRewardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DailyRewardViewModelFactory : Function2<Scope, DefinitionParameters, DailyRewardViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DailyRewardViewModel {
        // A missing binding for any argument type makes creation throw.
        return DailyRewardViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
