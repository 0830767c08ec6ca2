/*
 * Gives the fetching base class an album repository and Int keys, so it loads AlbumEntity values,
 * and sets a fixed fetch frequency.
 */
package com.ralrivel.monkingmeapp.old.viewmodels

import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.viewmodels.support.FetchingViewModel
import com.ralrivel.monkingmeapp.repo.old.AlbumRepository
import javax.inject.Inject

class FullscreenAlbumViewModel @Inject constructor(
        val albumRepository: AlbumRepository
) : FetchingViewModel<Int, AlbumEntity>(albumRepository) {

    /**
     * This is a getter that always returns AT_APP_STARTUP.
     */
    override val fetchingFrequency: FetchingFrequency
        get() = FetchingFrequency.AT_APP_STARTUP

}
