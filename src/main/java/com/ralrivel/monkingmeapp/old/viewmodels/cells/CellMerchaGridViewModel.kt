/*
 * Gives a grid cell a MerchaEntity LiveData, looked up by Int key through MerchaRepository via the
 * CellPkViewModel base.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.cells

import com.ralrivel.monkingmeapp.model.old.MerchaEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.support.CellPkViewModel
import com.ralrivel.monkingmeapp.repo.old.MerchaRepository

import javax.inject.Inject

class CellMerchaGridViewModel @Inject constructor(merchaRepository: MerchaRepository) : CellPkViewModel<MerchaEntity>(
    merchaRepository)
