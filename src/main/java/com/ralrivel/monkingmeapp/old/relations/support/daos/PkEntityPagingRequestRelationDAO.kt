/*
 * Paging-request relation DAO for entities keyed by an Int pk, so PkType is fixed to Int.
 */
package com.ralrivel.monkingmeapp.old.relations.support.daos

import com.ralrivel.monkingmeapp.model.old.support.PkEntity
import com.ralrivel.monkingmeapp.old.relations.support.entities.PkEntityPagingRequestRelationEntity

interface PkEntityPagingRequestRelationDAO<Entity : PkEntity, Relation : PkEntityPagingRequestRelationEntity> :
    BaseEntityPagingRequestRelationDAO<Int, Entity, Relation> {

    /**
     * Removes one entity's relation under one serialized path, unlike deleteFullPagingRequest,
     * which takes a pattern.
     */
    fun deleteSpecificRelation(requestPath: String, entityPk: Int)

}
