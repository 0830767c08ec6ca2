/*
 * Gives a playlist list cell a PlaylistEntity LiveData by Int key via CellPkViewModel, and also
 * exposes playlistRepository as a public property.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.cells

import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.support.CellPkViewModel
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository

import javax.inject.Inject

class CellPlaylistListViewModel @Inject constructor(
    val playlistRepository: PlaylistRepository) : CellPkViewModel<PlaylistEntity>(playlistRepository)
