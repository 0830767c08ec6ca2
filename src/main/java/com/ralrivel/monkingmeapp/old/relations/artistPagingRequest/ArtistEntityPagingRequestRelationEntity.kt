/*
 * Declares the Room junction row that links a cached paging request to one artist. Rows live in
 * artistPagingRequestRelationTable and are read by ArtistEntityPagingRequestRelationDAO, with
 * artists keyed by a username string rather than an integer pk.
 */
package com.ralrivel.monkingmeapp.old.relations.artistPagingRequest

import androidx.room.Entity
import androidx.room.ForeignKey
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.model.old.PagingRequestEntity
import com.ralrivel.monkingmeapp.old.relations.support.entities.UsernameEntityPagingRequestRelationEntity

@Entity(
    tableName = "artistPagingRequestRelationTable",
    primaryKeys = ["requestPath", "entityUsername"],
    foreignKeys = [
        ForeignKey(
            entity = PagingRequestEntity::class,
            parentColumns = ["requestPath"],
            childColumns = ["requestPath"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ArtistEntity::class,
            parentColumns = ["pk"],
            childColumns = ["entityUsername"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )]
)
/**
 * The key pair (requestPath, entityUsername) allows each artist once per request. entityUsername
 * must match a value in ArtistEntity's pk column, and both foreign keys cascade deletes and
 * updates into this table.
 */
data class ArtistEntityPagingRequestRelationEntity(
    override val requestPath: RequestPath,
    override val entityUsername: String,
    override val position: Int
): UsernameEntityPagingRequestRelationEntity()
