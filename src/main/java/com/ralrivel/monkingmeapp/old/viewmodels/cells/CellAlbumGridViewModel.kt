/*
 * Gives an album cell an AlbumEntity LiveData, looked up by Int key through AlbumRepository via
 * the CellPkViewModel base.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.cells

import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.support.CellPkViewModel
import com.ralrivel.monkingmeapp.repo.old.AlbumRepository

import javax.inject.Inject

class CellAlbumGridViewModel @Inject constructor(albumRepository: AlbumRepository) : CellPkViewModel<AlbumEntity>(
    albumRepository)
