/*
 * Binds CellBaseViewModel to String keys, so subclasses pass a UsernameRepository and call init
 * with a String.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.cells.support

import com.ralrivel.monkingmeapp.model.old.support.UsernameEntity
import com.ralrivel.monkingmeapp.repo.old.support.UsernameRepository

abstract class CellUsernameViewModel<Entity : UsernameEntity>
constructor(
    repository: UsernameRepository<Entity>
) : CellBaseViewModel<String, Entity>(repository)
