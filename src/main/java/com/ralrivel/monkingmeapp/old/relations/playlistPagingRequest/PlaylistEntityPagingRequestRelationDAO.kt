/*
 * Room DAO for the table that links a request path to the playlist primary keys stored for it,
 * each with a position. Reads match the request path exactly. Deletes take SQL LIKE patterns,
 * where % and _ are wildcards, so one call can clear every path that matches a pattern such as a
 * prefix followed by %.
 */
package com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest

import androidx.room.Dao
import androidx.room.Query
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.old.relations.support.daos.PkEntityPagingRequestRelationDAO

@Dao
interface PlaylistEntityPagingRequestRelationDAO:
    PkEntityPagingRequestRelationDAO<PlaylistEntity, PlaylistEntityPagingRequestRelationEntity> {

    @Query("SELECT entityPk FROM PlaylistEntityPagingRequestRelations WHERE requestPath = :requestPath")
    override fun getPksFromPagingRequest(requestPath: String): List<Int>

    /**
     * The inner join drops links whose entityPk has no PlaylistEntity uid, and ORDER BY position
     * returns playlists in their stored order; getPksFromPagingRequest sets no order.
     */
    @Query("SELECT p.* FROM PlaylistEntityPagingRequestRelations ppr " +
            "INNER JOIN PlaylistEntity p ON p.uid = ppr.entityPk " +
            "WHERE ppr.requestPath = :requestPath " +
            "ORDER BY ppr.position")
    override fun getEntitiesFromPagingRequest(requestPath: String): List<PlaylistEntity>

    @Query("SELECT * FROM PlaylistEntityPagingRequestRelations WHERE requestPath = :requestPath")
    override fun getRelation(requestPath: String): PlaylistEntityPagingRequestRelationEntity

    @Query("DELETE FROM PlaylistEntityPagingRequestRelations WHERE requestPath LIKE :requestPattern")
    override fun deleteFullPagingRequest(requestPattern: String)

    /**
     * Removes one playlist's link from every request path that matches the LIKE pattern, even
     * though the parameter is named requestPath.
     */
    @Query("DELETE FROM PlaylistEntityPagingRequestRelations WHERE entityPk = :entityPk AND requestPath IN ( " +
            "SELECT requestPath FROM PlaylistEntityPagingRequestRelations WHERE requestPath LIKE :requestPath " +
            ")")
    override fun deleteSpecificRelation(requestPath: String, entityPk: Int)
}
