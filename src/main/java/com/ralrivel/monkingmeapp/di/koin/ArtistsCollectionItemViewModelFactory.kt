/*
 * Koin definition function that builds an ArtistsCollectionItemViewModel from one dependency
 * looked up in the scope; definition parameters are never read.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.ui.collection.pages.artists.viewHolder.item.ArtistsCollectionItemViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ArtistsCollectionItemViewModelFactory : Function2<Scope, DefinitionParameters, ArtistsCollectionItemViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ArtistsCollectionItemViewModel {
        // The dependency's type comes from the constructor signature, so it must be bound.
        return ArtistsCollectionItemViewModel(scope.get())
    }
}
