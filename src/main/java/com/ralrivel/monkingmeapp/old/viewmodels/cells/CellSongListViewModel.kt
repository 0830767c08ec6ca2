/*
 * Gives a song list cell a SongEntity LiveData, looked up by Int key through SongRepository via
 * CellPkViewModel.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.cells

import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.support.CellPkViewModel
import com.ralrivel.monkingmeapp.repo.old.SongRepository

import javax.inject.Inject

class CellSongListViewModel @Inject constructor(songRepository: SongRepository) : CellPkViewModel<SongEntity>(
    songRepository)
