/*
 * Room DAO for the table that links request paths to quest primary keys and their positions. It
 * mirrors the playlist version: reads use an exact path, while deletes use LIKE patterns that can
 * match many paths at once.
 */
package com.ralrivel.monkingmeapp.old.relations.questPagingRequest

import androidx.room.Dao
import androidx.room.Query
import com.ralrivel.monkingmeapp.model.old.QuestEntity
import com.ralrivel.monkingmeapp.old.relations.support.daos.PkEntityPagingRequestRelationDAO

@Dao
interface QuestEntityPagingRequestRelationDAO:
    PkEntityPagingRequestRelationDAO<QuestEntity, QuestEntityPagingRequestRelationEntity> {

    @Query("SELECT entityPk FROM QuestEntityPagingRequestRelations WHERE requestPath = :requestPath")
    override fun getPksFromPagingRequest(requestPath: String): List<Int>

    /**
     * The inner join on q.uid skips links to missing quests, and ORDER BY position keeps the
     * stored order; the key-only query above sets no order.
     */
    @Query("SELECT q.* FROM QuestEntityPagingRequestRelations qpr " +
            "INNER JOIN QuestEntity q ON q.uid = qpr.entityPk " +
            "WHERE qpr.requestPath = :requestPath " +
            "ORDER BY qpr.position")
    override fun getEntitiesFromPagingRequest(requestPath: String): List<QuestEntity>

    @Query("SELECT * FROM QuestEntityPagingRequestRelations WHERE requestPath = :requestPath")
    override fun getRelation(requestPath: String): QuestEntityPagingRequestRelationEntity

    @Query("DELETE FROM QuestEntityPagingRequestRelations WHERE requestPath LIKE :requestPattern")
    override fun deleteFullPagingRequest(requestPattern: String)

    /**
     * Removes a single quest's link from every request path that matches the pattern, even though
     * the parameter is named requestPath.
     */
    @Query("DELETE FROM QuestEntityPagingRequestRelations WHERE entityPk = :entityPk AND requestPath IN ( " +
            "SELECT requestPath FROM QuestEntityPagingRequestRelations WHERE requestPath LIKE :requestPath " +
            ")")
    override fun deleteSpecificRelation(requestPath: String, entityPk: Int)
}
