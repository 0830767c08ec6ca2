/*
 * Supplies Koin with a MiniPlayerViewModel built from the scope's PlaybackManager and SongRepo,
 * passed in that positional order; the definition parameters are not used.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.ui.musicPlayer.miniPlayer.MiniPlayerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MiniPlayerViewModelDefinition : Function2<Scope, DefinitionParameters, MiniPlayerViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): MiniPlayerViewModel {
        return MiniPlayerViewModel(scope.get<PlaybackManager>(), scope.get<SongRepo>())
    }
}
