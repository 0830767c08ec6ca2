/*
 * Koin definition function that builds a DynamicDialogViewModel purely from a caller-supplied
 * DynamicDialogModel; nothing is resolved from the scope.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.ui.dialogs.dynamicDialog.DynamicDialogViewModel
import com.ralrivel.monkingmeapp.vo.dynamicDialog.DynamicDialogModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DynamicDialogViewModelFactory : Function2<Scope, DefinitionParameters, DynamicDialogViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DynamicDialogViewModel {
        // The model must be the first definition parameter; otherwise construction fails.
        return DynamicDialogViewModel(parameters.component1<DynamicDialogModel>())
    }
}
