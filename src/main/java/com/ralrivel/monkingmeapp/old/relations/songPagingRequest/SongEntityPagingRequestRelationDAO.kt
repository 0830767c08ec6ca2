/*
 * Room DAO that reads and deletes the rows tying song entities to a paging request path, each row
 * holding the entity's position in that request's results.
 */
package com.ralrivel.monkingmeapp.old.relations.songPagingRequest

import androidx.room.Dao
import androidx.room.Query
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.old.relations.support.daos.PkEntityPagingRequestRelationDAO

@Dao
interface SongEntityPagingRequestRelationDAO : PkEntityPagingRequestRelationDAO<SongEntity, SongEntityPagingRequestRelationEntity>
{
    /**
     * Returns only songs that have a relation row for this exact path, sorted by stored position;
     * an unknown path gives an empty list.
     */
    @Query("SELECT SongEntity.* FROM SongEntity INNER JOIN SongEntityPagingRequestRelationEntity ON SongEntity.pk = SongEntityPagingRequestRelationEntity.entityPk WHERE SongEntityPagingRequestRelationEntity.requestPath = :requestPath ORDER BY SongEntityPagingRequestRelationEntity.position")
    override fun getEntitiesFromPagingRequest(requestPath: String): List<SongEntity>

    /**
     * Reads the relation table alone, so pks that have no song row still appear.
     */
    @Query("SELECT entityPk FROM SongEntityPagingRequestRelationEntity WHERE requestPath = :requestPath ORDER BY position")
    override fun getPksFromPagingRequest(requestPath: String): List<Int>

    @Query("SELECT * FROM SongEntityPagingRequestRelationEntity WHERE requestPath = :requestPath")
    override fun getRelation(requestPath: String): SongEntityPagingRequestRelationEntity

    /**
     * LIKE takes a pattern, so % wildcards clear every matching path at once.
     */
    @Query("DELETE FROM SongEntityPagingRequestRelationEntity WHERE requestPath LIKE :requestPattern")
    override fun deleteFullPagingRequest(requestPattern: String)

    @Query("DELETE FROM SongEntityPagingRequestRelationEntity WHERE requestPath = :requestPath AND entityPk = :entityPk")
    override fun deleteSpecificRelation(requestPath: String, entityPk: Int)
}
