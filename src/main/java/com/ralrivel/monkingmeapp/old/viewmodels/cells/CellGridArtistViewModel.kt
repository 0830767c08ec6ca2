/*
 * Gives an artist grid cell an ArtistEntity LiveData, looked up by String key through
 * ArtistRepository via CellUsernameViewModel.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.cells

import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.support.CellUsernameViewModel
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository

import javax.inject.Inject

class CellGridArtistViewModel @Inject constructor(artistRepository: ArtistRepository) : CellUsernameViewModel<ArtistEntity>(
    artistRepository)
