/*
 * Koin definition that builds a MyPlaylistsViewModel with its single dependency resolved by type.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.ui.library.sections.playlists.MyPlaylistsViewModel
import org.koin.core.definition.Definition

internal val MyPlaylistsViewModelDefinition: Definition<MyPlaylistsViewModel> = {
    MyPlaylistsViewModel(get())
}
