/*
 * Koin definition constructing MainActivityViewModel, with all twelve constructor arguments
 * resolved from the container by type.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.old.app.MainActivityViewModel
import org.koin.core.definition.Definition

internal val MainActivityViewModelDefinition: Definition<MainActivityViewModel> = {
    MainActivityViewModel(
        get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
    )
}
