/*
 * Koin definition function that builds a PlayingQueueViewModel from a single dependency resolved
 * out of the scope.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.playingQueue.PlayingQueueViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlayingQueueViewModelFactory : Function2<Scope, DefinitionParameters, PlayingQueueViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayingQueueViewModel {
        // Definition parameters are ignored, so callers need not pass any.
        return PlayingQueueViewModel(scope.get())
    }
}
