/*
 * Holds one cell's entity as LiveData from repository.getEntityLD, and subclasses fix only the key
 * type and the repository.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.cells.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.repo.old.support.BaseRepository

abstract class CellBaseViewModel<PkType, Entity : BaseEntity>
constructor(
    val repository: BaseRepository<PkType, Entity>
) : ViewModel() {

    // Loads the entity only once; later calls keep the existing LiveData
    open fun init(cellId: PkType) {
        if (cellEntity == null) {
            cellEntity = repository.getEntityLD(cellId)
        }
    }

    /**
     * Null until init runs, and set only once, so a later init with a different cellId keeps
     * showing the first entity.
     */
    var cellEntity: LiveData<Entity>? = null

}
