/*
 * Loads the user's liked artists on a background thread into likedArtists. The field stays null
 * until init is called and the fetch returns.
 */
package com.ralrivel.monkingmeapp.old.viewmodels

import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListWrapper
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository
import javax.inject.Inject
import org.jetbrains.anko.doAsync

class LikedArtistsViewModel @Inject constructor(
    val artistRepository: ArtistRepository
) : ViewModel() {

    var likedArtists: ListWrapper<ArtistEntity>? = null

    fun init() {
        doAsync {
            // Once a list has been stored, later init calls skip the repository.
            if (likedArtists == null) {
                likedArtists = artistRepository.getLikedArtists()
            }
        }
    }
}
