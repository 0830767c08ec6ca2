/*
 * Creates a DeviceSongsViewModel for Koin from the SongRepo and PermissionsManager found in the
 * scope; the definition parameters are never read.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.managers.permissions.PermissionsManager
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.device.DeviceSongsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeviceSongsViewModelDefinition : Function2<Scope, DefinitionParameters, DeviceSongsViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): DeviceSongsViewModel {
        // If either type has no registration, this call fails instead of returning a view model.
        return DeviceSongsViewModel(
            scope.get<SongRepo>(),
            scope.get<PermissionsManager>(),
        )
    }
}
