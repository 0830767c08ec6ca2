/*
 * Room DAO that reads and deletes the rows tying reward entities to a paging request path, each
 * row holding the entity's position in that request's results.
 */
package com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest

import androidx.room.Dao
import androidx.room.Query
import com.ralrivel.monkingmeapp.model.old.RewardEntity
import com.ralrivel.monkingmeapp.old.relations.support.daos.PkEntityPagingRequestRelationDAO

@Dao
interface RewardEntityPagingRequestRelationDAO : PkEntityPagingRequestRelationDAO<RewardEntity, RewardEntityPagingRequestRelationEntity>
{
    /**
     * Returns only rewards that have a relation row for this exact path, sorted by stored
     * position; an unknown path gives an empty list.
     */
    @Query("SELECT RewardEntity.* FROM RewardEntity INNER JOIN RewardEntityPagingRequestRelationEntity ON RewardEntity.pk = RewardEntityPagingRequestRelationEntity.entityPk WHERE RewardEntityPagingRequestRelationEntity.requestPath = :requestPath ORDER BY RewardEntityPagingRequestRelationEntity.position")
    override fun getEntitiesFromPagingRequest(requestPath: String): List<RewardEntity>

    /**
     * Reads the relation table alone, so pks that have no reward row still appear.
     */
    @Query("SELECT entityPk FROM RewardEntityPagingRequestRelationEntity WHERE requestPath = :requestPath ORDER BY position")
    override fun getPksFromPagingRequest(requestPath: String): List<Int>

    @Query("SELECT * FROM RewardEntityPagingRequestRelationEntity WHERE requestPath = :requestPath")
    override fun getRelation(requestPath: String): RewardEntityPagingRequestRelationEntity

    /**
     * LIKE takes a pattern, so % wildcards clear every matching path at once.
     */
    @Query("DELETE FROM RewardEntityPagingRequestRelationEntity WHERE requestPath LIKE :requestPattern")
    override fun deleteFullPagingRequest(requestPattern: String)

    @Query("DELETE FROM RewardEntityPagingRequestRelationEntity WHERE requestPath = :requestPath AND entityPk = :entityPk")
    override fun deleteSpecificRelation(requestPath: String, entityPk: Int)
}
