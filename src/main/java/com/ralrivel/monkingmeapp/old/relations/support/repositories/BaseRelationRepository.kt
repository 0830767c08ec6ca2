/*
 * Root repository that holds the relation DAO; inserts go straight to it, either directly or
 * inside a dbThread block.
 */
package com.ralrivel.monkingmeapp.old.relations.support.repositories

import com.ralrivel.monkingmeapp.old.relations.support.daos.BaseRelationDAO
import com.ralrivel.monkingmeapp.old.relations.support.entities.BaseRelationEntity
import com.ralrivel.monkingmeapp.repo.old.support.dbThread

abstract class BaseRelationRepository<Relation : BaseRelationEntity>(
    val baseRelationDAO: BaseRelationDAO<Relation>
) {
    /**
     * Subclasses override this to give each repository its own log tag.
     */
    open val TAG = "PMM-BaseRelationRepo"

    fun insertRelationSync(newRelation: Relation) {
        baseRelationDAO.insert(newRelation)
    }

    fun insertRelationAsync(newRelation: Relation) {
        dbThread { insertRelationSync(newRelation) }
    }

}
