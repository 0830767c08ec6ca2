/*
 * Paging-request relation DAO for entities keyed by a String username, so PkType is String.
 */
package com.ralrivel.monkingmeapp.old.relations.support.daos

import com.ralrivel.monkingmeapp.model.old.support.UsernameEntity
import com.ralrivel.monkingmeapp.old.relations.support.entities.UsernameEntityPagingRequestRelationEntity

interface UsernameEntityPagingRequestRelationDAO<Entity : UsernameEntity, Relation : UsernameEntityPagingRequestRelationEntity> :
    BaseEntityPagingRequestRelationDAO<String, Entity, Relation> {
    /**
     * Deletes the relation matching both the serialized path and the username, rather than every
     * relation matching a pattern.
     */
    fun deleteSpecificRelation(requestPath: String, entityUsername: String)

}
