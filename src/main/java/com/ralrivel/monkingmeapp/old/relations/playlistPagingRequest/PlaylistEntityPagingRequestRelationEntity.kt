/*
 * Room row that links one playlist primary key to a request path, with that playlist's position in
 * the request's results.
 */
package com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest

import androidx.room.Entity
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.old.relations.support.entities.PkEntityPagingRequestRelationEntity

/**
 * The composite key allows each playlist once per request path.
 */
@Entity(
    tableName = "PlaylistEntityPagingRequestRelations",
    primaryKeys = ["entityPk", "requestPath"]
)
data class PlaylistEntityPagingRequestRelationEntity(
    override val requestPath: RequestPath,
    override val entityPk: Int,
    override val position: Int
) : PkEntityPagingRequestRelationEntity()
