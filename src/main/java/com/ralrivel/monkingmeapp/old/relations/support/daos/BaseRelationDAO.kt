/*
 * Minimal DAO contract that BaseRelationRepository uses to insert one relation.
 */
package com.ralrivel.monkingmeapp.old.relations.support.daos

import com.ralrivel.monkingmeapp.old.relations.support.entities.BaseRelationEntity

interface BaseRelationDAO<Relation : BaseRelationEntity> {

    fun insert(relation: Relation)

}
