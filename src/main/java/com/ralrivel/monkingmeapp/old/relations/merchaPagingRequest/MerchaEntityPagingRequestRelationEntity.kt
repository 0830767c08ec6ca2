/*
 * Room table linking paging requests to Mercha rows by integer pk, with a position that orders
 * each request's results.
 */
package com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.model.old.MerchaEntity
import com.ralrivel.monkingmeapp.model.old.PagingRequestEntity
import com.ralrivel.monkingmeapp.old.relations.support.entities.PkEntityPagingRequestRelationEntity

/**
 * At most one row per path and pk pair; deleting the paging request or the Mercha row cascades to
 * remove the link.
 */
@Entity(
    primaryKeys = ["requestPath", "entityPk"],
    foreignKeys = [
        ForeignKey(
            entity = PagingRequestEntity::class,
            parentColumns = ["requestPath"],
            childColumns = ["requestPath"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = MerchaEntity::class,
            parentColumns = ["pk"],
            childColumns = ["entityPk"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class MerchaEntityPagingRequestRelationEntity(
    override val requestPath: RequestPath,
    @ColumnInfo(index = true) override val entityPk: Int,
    override val position: Int
) : PkEntityPagingRequestRelationEntity()
