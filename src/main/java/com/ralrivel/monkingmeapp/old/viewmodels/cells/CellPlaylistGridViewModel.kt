/*
 * Gives a playlist grid cell a PlaylistEntity LiveData, looked up by Int key through
 * PlaylistRepository via the CellPkViewModel base.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.cells

import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.support.CellPkViewModel
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository

import javax.inject.Inject

class CellPlaylistGridViewModel @Inject constructor(playlistRepository: PlaylistRepository) : CellPkViewModel<PlaylistEntity>(
    playlistRepository)
