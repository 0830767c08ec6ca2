/*
 * Koin definition that builds an AddSongToPlaylistViewModel, resolving both constructor arguments
 * from the container by type.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.old.app.fullScreens.addSongToPlaylist.AddSongToPlaylistViewModel
import org.koin.core.definition.Definition

internal val AddSongToPlaylistViewModelDefinition: Definition<AddSongToPlaylistViewModel> = {
    AddSongToPlaylistViewModel(
        get(), get()
    )
}
