/*
 * Room table for the many-to-many link between paging requests and hashtags, where each row
 * records where one hashtag sits in one request's result list.
 */
package com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.model.old.PagingRequestEntity
import com.ralrivel.monkingmeapp.old.relations.support.entities.UsernameEntityPagingRequestRelationEntity

/**
 * The composite key allows a username at most once per request path, and both cascades drop the
 * link row when its paging request or its hashtag is deleted.
 */
@Entity(
    primaryKeys = ["requestPath", "entityUsername"],
    foreignKeys = [
        ForeignKey(
            entity = PagingRequestEntity::class,
            parentColumns = ["requestPath"],
            childColumns = ["requestPath"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = HashtagEntity::class,
            parentColumns = ["username"],
            childColumns = ["entityUsername"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class HashtagEntityPagingRequestRelationEntity(
    override val requestPath: RequestPath,
    @ColumnInfo(index = true) override val entityUsername: String,
    override val position: Int
) : UsernameEntityPagingRequestRelationEntity()
