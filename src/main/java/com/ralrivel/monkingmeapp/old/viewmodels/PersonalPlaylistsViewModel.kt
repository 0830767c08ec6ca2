/*
 * Loads the user's personal playlists on a background thread into personalPlaylists. The field
 * stays null until init is called and the fetch returns.
 */
package com.ralrivel.monkingmeapp.old.viewmodels

import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListWrapper
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository
import javax.inject.Inject
import org.jetbrains.anko.doAsync

class PersonalPlaylistsViewModel @Inject constructor(
    val playlistRepository: PlaylistRepository
) : ViewModel() {

    var personalPlaylists: ListWrapper<PlaylistEntity>? = null

    fun init() {
        doAsync {
            // Once a list has been stored, later init calls skip the repository.
            if (personalPlaylists == null) {
                personalPlaylists = playlistRepository.getPersonalPlaylists()
            }
        }
    }
}
