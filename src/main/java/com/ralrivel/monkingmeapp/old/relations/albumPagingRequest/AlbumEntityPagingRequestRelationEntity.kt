/*
 * Declares the Room junction row that links a cached paging request to one album. Rows live in
 * albumPagingRequestRelationTable and are read by AlbumEntityPagingRequestRelationDAO, and each
 * one holds the request path, the album's pk and the album's position within that request's
 * results.
 */
package com.ralrivel.monkingmeapp.old.relations.albumPagingRequest

import androidx.room.Entity
import androidx.room.ForeignKey
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.model.old.PagingRequestEntity
import com.ralrivel.monkingmeapp.old.relations.support.entities.PkEntityPagingRequestRelationEntity

/**
 * A junction table used to relate [PagingRequestEntity] with [AlbumEntity]. This is a many-to-many
 * relationship.
 */
@Entity(
    tableName = "albumPagingRequestRelationTable",
    primaryKeys = ["requestPath", "entityPk"],
    foreignKeys = [
        ForeignKey(
            entity = PagingRequestEntity::class,
            parentColumns = ["requestPath"],
            childColumns = ["requestPath"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = AlbumEntity::class,
            parentColumns = ["pk"],
            childColumns = ["entityPk"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )]
)
/**
 * The composite key lets each album appear at most once per request path. The cascades drop or
 * re-key rows when either parent changes, and getPksFromPagingRequest sorts by position.
 */
data class AlbumEntityPagingRequestRelationEntity(
    override val requestPath: RequestPath,
    override val entityPk: Int,
    override val position: Int
): PkEntityPagingRequestRelationEntity()
