/*
 * Builds a DownloadArtistVideoScreenViewModel for Koin by mixing one caller-supplied value, the
 * Android Application and five dependencies resolved from the scope.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.ui.ads.download.artistVideo.DownloadArtistVideoScreenViewModel
import org.json.JSONObject
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DownloadArtistVideoScreenViewModelFactory : Function2<Scope, DefinitionParameters, DownloadArtistVideoScreenViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadArtistVideoScreenViewModel {
        return DownloadArtistVideoScreenViewModel(
            parameters.component1<JSONObject>(),
            scope.androidApplication(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
