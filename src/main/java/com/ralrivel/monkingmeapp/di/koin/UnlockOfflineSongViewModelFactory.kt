/*
 * Builds an UnlockOfflineSongViewModel for Koin from one caller-supplied Int plus two dependencies
 * resolved from the scope.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.ui.dialogs.unlock.UnlockOfflineSongViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UnlockOfflineSongViewModelFactory : Function2<Scope, DefinitionParameters, UnlockOfflineSongViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UnlockOfflineSongViewModel {
        return UnlockOfflineSongViewModel(
            parameters.component1<Int>(),
            scope.get(),
            scope.get()
        )
    }
}
