/*
 * Specializes the paging-request relation repository to entities keyed by a String username.
 * Subclasses only have to map a path, a username and a position to a relation row; deletion by
 * username is handled here.
 */
package com.ralrivel.monkingmeapp.old.relations.support.repositories

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.database.support.AppDatabase
import com.ralrivel.monkingmeapp.model.old.support.UsernameEntity
import com.ralrivel.monkingmeapp.old.relations.support.daos.UsernameEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.support.entities.UsernameEntityPagingRequestRelationEntity
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository

abstract class UsernameEntityPagingRequestRelationRepository<Entity : UsernameEntity, Relation : UsernameEntityPagingRequestRelationEntity>(
    val usernameEntityPagingRequestRelationDAO: UsernameEntityPagingRequestRelationDAO<Entity, Relation>,
    pagingRequestRepository: PagingRequestRepository,
    appDatabase: AppDatabase
) : BaseEntityPagingRequestRelationRepository<String, Entity, Relation>(
    usernameEntityPagingRequestRelationDAO,
    pagingRequestRepository,
    appDatabase
) {
    /**
     * Bridges the generic hook to the username overload. Because entity.username is a String while
     * this method takes an Entity, overload resolution picks the abstract method below instead of
     * calling this one again.
     */
    override fun createRelationEntity(
        requestPath: RequestPath,
        entity: Entity,
        position: Int
    ): Relation {
        return createRelationEntity(requestPath, entity.username, position)
    }

    protected abstract fun createRelationEntity(
        requestPath: RequestPath,
        entityUsername: String,
        position: Int
    ): Relation

    /**
     * Here entityId is the username. It is matched against the exact serialized path, not the
     * rawPath pattern that deleteFullPagingRequest uses.
     */
    override fun deleteSpecificRelation(requestPath: RequestPath, entityId: String) {
        usernameEntityPagingRequestRelationDAO.deleteSpecificRelation(
            requestPath.serialize(), entityId
        )
    }

}
