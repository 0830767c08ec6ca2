package com.ralrivel.monkingmeapp.old.relations.artistPagingRequest

import androidx.room.Dao
import androidx.room.Query
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.old.relations.support.daos.UsernameEntityPagingRequestRelationDAO

private const val tableName = "artistPagingRequestRelationTable"
private const val entitiesTableName = "ArtistEntity"

/**
 * Same queries as the album DAO, but entities are keyed by a username String instead of an Int pk.
 */
@Dao
interface ArtistEntityPagingRequestRelationDAO : UsernameEntityPagingRequestRelationDAO<ArtistEntity, ArtistEntityPagingRequestRelationEntity> {
    /**
     * A path usually has many rows; Room returns only the first match, and which one comes first
     * is not fixed by this query.
     */
    @Query("SELECT * FROM $tableName WHERE requestPath = :requestPath")
    override fun getRelation(requestPath: String): ArtistEntityPagingRequestRelationEntity

    /**
     * Retrieve a list with the usernames of [ArtistEntity] that are related to the [PagingRequestEntity]
     * with request path equal to [requestPath]. The usernames will be retrieved in the right order
     * based on the relation [ArtistEntityPagingRequestRelationEntity.position].
     * @param requestPath The request path to search for.
     * @return Returns a [List] of [String] that are linked with the provided [requestPath] ordered by
     *         their [ArtistEntityPagingRequestRelationEntity.position].
     */
    @Query("SELECT entityUsername FROM $tableName WHERE requestPath = :requestPath ORDER BY position")
    override fun getPksFromPagingRequest(requestPath: String): List<String>

    /**
     * Retrieve the entities related to the given paging request.
     * @param requestPath The [PagingRequestEntity.requestPath].
     * @return A [List] with the entities.
     */
    @Query("SELECT * FROM $entitiesTableName WHERE entityArtistUsername IN (" +
            "SELECT entityUsername FROM $tableName WHERE requestPath = :requestPath" +
            ") ORDER BY createdAt DESC")
    /**
     * Sorted by createdAt, newest first, not by position. The result is non-null; no match gives
     * an empty list.
     */
    override fun getEntitiesFromPagingRequest(requestPath: String): List<ArtistEntity>

    /**
     * Delete specific paging request pages from the database. This query doesn't delete from the table
     * [PagingRequestEntity], only from the relations table.
     * @param requestPattern A pattern that the [PagingRequestEntity.requestPath] must end with. For
     *                    example, you can provide a pattern like `/?page=` to delete only specific pages
     *                    (page numbers) related to the paging request.
     */
    @Query("DELETE FROM $tableName WHERE requestPath IN (" +
            "SELECT requestPath FROM pagingRequestTable WHERE requestPath LIKE '%' || :requestPattern" +
            ")")
    /**
     * Suffix match: '%' is prepended, so "?page=1" also matches "?page=11". An empty pattern
     * removes every relation.
     */
    override fun deleteFullPagingRequest(requestPattern: String)

    /**
     * Removes only the link; the artist row stays. Other positions are not renumbered, but gaps
     * are harmless because reads sort by position.
     */
    @Query("DELETE FROM $tableName WHERE requestPath = :requestPath AND entityUsername = :entityUsername")
    override fun deleteSpecificRelation(requestPath: String, entityUsername: String)

}
