/*
 * Binds CellBaseViewModel to Int keys, so subclasses pass a PkRepository and call init with an
 * Int.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.cells.support

import com.ralrivel.monkingmeapp.model.old.support.PkEntity
import com.ralrivel.monkingmeapp.repo.old.support.PkRepository

abstract class CellPkViewModel<Entity : PkEntity>(
    repository: PkRepository<Entity>
) : CellBaseViewModel<Int, Entity>(repository)
