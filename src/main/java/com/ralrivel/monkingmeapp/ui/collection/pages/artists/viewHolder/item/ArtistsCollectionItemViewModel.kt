package com.ralrivel.monkingmeapp.ui.collection.pages.artists.viewHolder.item

import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.FullscreenArtist

/** Opens the profile screen of the artist shown in a collection item. */
class ArtistsCollectionItemViewModel(private val navManager: NavigationManager):
        ViewModel() {

    /**
     * Builds a fresh FullscreenArtist for the username on every call and hands it to the
     * navigation manager.
     */
    fun openArtistProfile(artistUsername: String) {
        navManager.open(FullscreenArtist.newInstance(artistUsername))
    }

}
