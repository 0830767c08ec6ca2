/*
 * Room queries that link cached paging requests to hashtags, keyed by the hashtag's username. Each
 * row ties one request path to one username and a position, so reads filter by requestPath and
 * sort by position to rebuild the page order, and deletes remove one link or every link whose path
 * matches a pattern.
 */
package com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest

import androidx.room.Dao
import androidx.room.Query
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.old.relations.support.daos.UsernameEntityPagingRequestRelationDAO

@Dao
interface HashtagEntityPagingRequestRelationDAO :
    UsernameEntityPagingRequestRelationDAO<HashtagEntity, HashtagEntityPagingRequestRelationEntity> {
    //(requestPath, name, position)
    @Query("SELECT requestPath, entityUsername, position FROM HashtagEntityPagingRequestRelationEntity WHERE requestPath = :requestPath")
    override fun getRelation(requestPath: String): HashtagEntityPagingRequestRelationEntity

    @Query("DELETE FROM HashtagEntityPagingRequestRelationEntity WHERE entityUsername = :entityUsername AND requestPath = :requestPath")
    override fun deleteSpecificRelation(requestPath: String, entityUsername: String)

    /**
     * LIKE lets one call clear a group of paths: a pattern ending in % removes every row whose
     * path starts with the text before it.
     */
    @Query("DELETE FROM HashtagEntityPagingRequestRelationEntity WHERE requestPath LIKE :requestPattern")
    override fun deleteFullPagingRequest(requestPattern: String)

    /**
     * Room fills HashtagEntity from these five named columns, so a column added to HashtagEntity
     * must also be listed here to be read.
     */
    @Query("SELECT HashtagEntity.username, HashtagEntity.recent, HashtagEntity.top, HashtagEntity.usersCount, HashtagEntity.weekCount FROM HashtagEntityPagingRequestRelationEntity INNER JOIN HashtagEntity ON HashtagEntity.username = HashtagEntityPagingRequestRelationEntity.entityUsername WHERE HashtagEntityPagingRequestRelationEntity.requestPath = :requestPath ORDER BY HashtagEntityPagingRequestRelationEntity.position")
    override fun getEntitiesFromPagingRequest(requestPath: String): List<HashtagEntity>

    /**
     * Returns only the usernames, in stored position order.
     */
    @Query("SELECT entityUsername FROM HashtagEntityPagingRequestRelationEntity WHERE requestPath = :requestPath ORDER BY position")
    override fun getPksFromPagingRequest(requestPath: String): List<String>
}
