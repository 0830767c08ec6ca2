/*
 * Koin definition function that builds a RemoteInnerListViewModel from one dependency resolved out
 * of the scope.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.listing.viewholders.innerList.remote.RemoteInnerListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteInnerListViewModelFactory : Function2<Scope, DefinitionParameters, RemoteInnerListViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteInnerListViewModel {
        // Definition parameters are ignored; only the scope binding for this type must exist.
        return RemoteInnerListViewModel(scope.get())
    }
}
