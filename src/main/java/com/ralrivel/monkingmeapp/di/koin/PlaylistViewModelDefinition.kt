/*
 * Builds a PlaylistViewModel from an injected id and name plus four dependencies resolved from the
 * Koin container.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel
import org.koin.core.definition.Definition

internal val PlaylistViewModelDefinition: Definition<PlaylistViewModel> = {
    val (playlistId: Int?, playlistName: String) = it
    PlaylistViewModel(playlistId, playlistName, get(), get(), get(), get())
}
