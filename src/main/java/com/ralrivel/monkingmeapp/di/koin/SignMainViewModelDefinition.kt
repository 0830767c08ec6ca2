/*
 * Builds a SignMainViewModel with two dependencies resolved from the Koin container.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.features.auth.ui.SignMainViewModel
import org.koin.core.definition.Definition

internal val SignMainViewModelDefinition: Definition<SignMainViewModel> = {
    SignMainViewModel(get(), get())
}
