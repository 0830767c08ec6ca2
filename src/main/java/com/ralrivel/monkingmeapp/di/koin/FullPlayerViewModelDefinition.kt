/*
 * Supplies Koin with a FullPlayerViewModel built around the PlaybackManager resolved from the
 * scope; the definition parameters are ignored, so callers pass none.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.FullPlayerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FullPlayerViewModelDefinition : Function2<Scope, DefinitionParameters, FullPlayerViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): FullPlayerViewModel {
        return FullPlayerViewModel(scope.get<PlaybackManager>())
    }
}
