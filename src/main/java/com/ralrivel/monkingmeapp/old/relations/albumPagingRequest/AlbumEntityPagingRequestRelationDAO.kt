package com.ralrivel.monkingmeapp.old.relations.albumPagingRequest

import androidx.room.Dao
import androidx.room.Query
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.old.relations.support.daos.PkEntityPagingRequestRelationDAO

private const val tableName = "albumPagingRequestRelationTable"
private const val entitiesTableName = "AlbumEntity"

/**
 * DAO to manage the [AlbumEntity] - [PagingRequestEntity] relations. By implementing the
 * [PkEntityPagingRequestRelationDAO] interface, the basic `SELECT`, `INSERT` and `DELETE` queries
 * are already written.
 */
@Dao
interface AlbumEntityPagingRequestRelationDAO : PkEntityPagingRequestRelationDAO<AlbumEntity,
        AlbumEntityPagingRequestRelationEntity> {
    /**
     * Get a relation from the table, if exists.
     * @param requestPath The [PagingRequestEntity.requestPath].
     * @return Returns the [AlbumEntityPagingRequestRelationEntity] that has the provided
     *         [PagingRequestEntity.requestPath] or null if no such entity exists in the table.
     */
    @Query("SELECT * FROM $tableName WHERE requestPath = :requestPath")
    override fun getRelation(requestPath: String): AlbumEntityPagingRequestRelationEntity

    /**
     * Retrieve a list with the `pk` of [AlbumEntity] that are related to the [PagingRequestEntity]
     * with request path equal to [requestPath]. The `pk`s will be retrieved in the right order
     * based on the relation [AlbumEntityPagingRequestRelationEntity.position].
     * @param requestPath The request path to search for.
     * @return Returns a [List] of [Int] that are linked with the provided [requestPath] ordered by
     *         their [AlbumEntityPagingRequestRelationEntity.position].
     */
    @Query("SELECT entityPk FROM $tableName WHERE requestPath = :requestPath ORDER BY position")
    override fun getPksFromPagingRequest(requestPath: String): List<Int>

    /**
     * Retrieve the entities related to the given paging request.
     * @param requestPath The [PagingRequestEntity.requestPath].
     * @return A [List] with the entities.
     */
    @Query("SELECT * FROM $entitiesTableName WHERE entityAlbumPK IN (" +
            "SELECT entityPk FROM $tableName WHERE requestPath = :requestPath" +
            ") ORDER BY createdAt DESC")
    /**
     * Results are sorted by createdAt, newest first, not by the relation's position, so page order
     * is lost here; use getPksFromPagingRequest when position order matters. An album shows once
     * even if its pk is linked several times, because IN only tests membership. A path with no
     * relations gives an empty list.
     */
    override fun getEntitiesFromPagingRequest(requestPath: String): List<AlbumEntity>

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
     * The match is a suffix match: the pattern "?page=3" matches "x/?page=3" and also
     * "x/?page=13". Any % or _ in the pattern also acts as a wildcard. An empty pattern matches
     * every stored path, so it clears the whole table. Rows in pagingRequestTable are kept.
     */
    override fun deleteFullPagingRequest(requestPattern: String)

    /**
     * A [DELETE] query to delete a specific relation from the table. This method does not delete
     * entities from the [entitiesTableName], only the relations from the current table.
     * @param requestPath The [PagingRequestEntity.requestPath] to delete.
     * @param entityPk The `pk` of the album to delete.
     */
    @Query("DELETE FROM $tableName WHERE requestPath = :requestPath AND entityPk = :entityPk")
    override fun deleteSpecificRelation(requestPath: String, entityPk: Int)
}
