/*
 * Builds an ArtistsCollectionHeaderViewModel for Koin, taking both constructor arguments from the
 * scope and ignoring any definition parameters.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.ui.collection.pages.artists.viewHolder.header.ArtistsCollectionHeaderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ArtistsCollectionHeaderViewModelFactory : Function2<Scope, DefinitionParameters, ArtistsCollectionHeaderViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ArtistsCollectionHeaderViewModel {
        // Each scope.get() resolves by the type Kotlin infers for that constructor slot, so both
        // types must be bound in Koin.
        return ArtistsCollectionHeaderViewModel(
            scope.get(),
            scope.get()
        )
    }
}
