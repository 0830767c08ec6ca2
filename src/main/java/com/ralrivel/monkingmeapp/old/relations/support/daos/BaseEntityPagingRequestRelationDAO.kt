/*
 * Declares the relation lookups and deletions that tie entities to a paging request, keyed by
 * serialized request path strings; PkType is the key type that getPksFromPagingRequest returns.
 */
package com.ralrivel.monkingmeapp.old.relations.support.daos

import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.relations.support.entities.BaseEntityPagingRequestRelationEntity

interface BaseEntityPagingRequestRelationDAO<PkType, Entity : BaseEntity, Relation : BaseEntityPagingRequestRelationEntity> : BaseRelationDAO<Relation> {
    fun getRelation(requestPath: String): Relation

    fun deleteFullPagingRequest(requestPattern: String)

    fun getEntitiesFromPagingRequest(requestPath: String): List<Entity>

    fun getPksFromPagingRequest(requestPath: String): List<PkType>
}
