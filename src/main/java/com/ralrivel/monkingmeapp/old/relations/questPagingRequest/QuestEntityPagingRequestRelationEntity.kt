/*
 * Room row that links one quest primary key to a request path, with that quest's position in the
 * request's results.
 */
package com.ralrivel.monkingmeapp.old.relations.questPagingRequest

import androidx.room.Entity
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.old.relations.support.entities.PkEntityPagingRequestRelationEntity

/**
 * Because entityPk and requestPath together form the key, a quest appears at most once per request
 * path.
 */
@Entity(
    tableName = "QuestEntityPagingRequestRelations",
    primaryKeys = ["entityPk", "requestPath"]
)
data class QuestEntityPagingRequestRelationEntity(
    override val requestPath: RequestPath,
    override val entityPk: Int,
    override val position: Int
) : PkEntityPagingRequestRelationEntity()
