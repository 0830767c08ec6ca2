/*
 * Specializes the paging-request relation repository to entities keyed by an Int pk. Subclasses
 * only have to map a path, a pk and a position to a relation row; deletion by pk is handled here.
 */
package com.ralrivel.monkingmeapp.old.relations.support.repositories

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.database.support.AppDatabase
import com.ralrivel.monkingmeapp.model.old.support.PkEntity
import com.ralrivel.monkingmeapp.old.relations.support.daos.PkEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.support.entities.PkEntityPagingRequestRelationEntity
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository

abstract class PkEntityPagingRequestRelationRepository<Entity : PkEntity, Relation : PkEntityPagingRequestRelationEntity>(
    val pkEntityPagingRequestRelationDAO: PkEntityPagingRequestRelationDAO<Entity, Relation>,
    pagingRequestRepository: PagingRequestRepository,
    appDatabase: AppDatabase
) : BaseEntityPagingRequestRelationRepository<Int, Entity, Relation>(
    pkEntityPagingRequestRelationDAO,
    pagingRequestRepository,
    appDatabase
) {
    /**
     * Bridges the generic hook to the pk overload. Because entity.pk is an Int, overload
     * resolution picks the abstract method below instead of calling this one again.
     */
    override fun createRelationEntity(
        requestPath: RequestPath,
        entity: Entity,
        position: Int
    ): Relation {
        return createRelationEntity(requestPath, entity.pk, position)
    }

    protected abstract fun createRelationEntity(
        requestPath: RequestPath,
        entityPk: Int,
        position: Int
    ): Relation

    /**
     * Matches the exact serialized path, not the rawPath pattern that deleteFullPagingRequest
     * uses.
     */
    override fun deleteSpecificRelation(requestPath: RequestPath, entityId: Int) {
        pkEntityPagingRequestRelationDAO.deleteSpecificRelation(requestPath.serialize(), entityId)
    }
}
