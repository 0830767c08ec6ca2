/*
 * Room queries that link cached paging requests to Mercha rows by integer primary key. Rows are
 * read per request path in position order, as full entities through a join or as bare keys, and
 * they are removed singly or by a LIKE pattern on the path.
 */
package com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest

import androidx.room.Dao
import androidx.room.Query
import com.ralrivel.monkingmeapp.model.old.MerchaEntity
import com.ralrivel.monkingmeapp.old.relations.support.daos.PkEntityPagingRequestRelationDAO

@Dao
interface MerchaEntityPagingRequestRelationDAO :
    PkEntityPagingRequestRelationDAO<MerchaEntity, MerchaEntityPagingRequestRelationEntity> {
    @Query("SELECT requestPath, entityPk, position FROM MerchaEntityPagingRequestRelationEntity WHERE requestPath = :requestPath")
    override fun getRelation(requestPath: String): MerchaEntityPagingRequestRelationEntity

    /**
     * Removes the single link identified by the composite key of path and pk.
     */
    @Query("DELETE FROM MerchaEntityPagingRequestRelationEntity WHERE entityPk = :entityPk AND requestPath = :requestPath")
    override fun deleteSpecificRelation(requestPath: String, entityPk: Int)

    @Query("DELETE FROM MerchaEntityPagingRequestRelationEntity WHERE requestPath LIKE :requestPattern")
    override fun deleteFullPagingRequest(requestPattern: String)

    /**
     * Selecting MerchaEntity.* makes the result follow MerchaEntity's columns, and the inner join
     * keeps only links whose pk matches a MerchaEntity row.
     */
    @Query("SELECT MerchaEntity.* FROM MerchaEntityPagingRequestRelationEntity INNER JOIN MerchaEntity ON MerchaEntity.pk = MerchaEntityPagingRequestRelationEntity.entityPk WHERE MerchaEntityPagingRequestRelationEntity.requestPath = :requestPath ORDER BY MerchaEntityPagingRequestRelationEntity.position")
    override fun getEntitiesFromPagingRequest(requestPath: String): List<MerchaEntity>

    /**
     * Yields the ordered pk list, for example pks 7, 3, 9 stored at positions 0, 1, 2 come back as
     * [7, 3, 9].
     */
    @Query("SELECT entityPk FROM MerchaEntityPagingRequestRelationEntity WHERE requestPath = :requestPath ORDER BY position")
    override fun getPksFromPagingRequest(requestPath: String): List<Int>
}
