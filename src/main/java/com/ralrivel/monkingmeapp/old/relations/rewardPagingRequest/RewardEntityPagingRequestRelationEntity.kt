/*
 * Room table row linking one entity pk to one request path at a given position; the composite key
 * lets each pk appear at most once per path.
 */
package com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest

import androidx.annotation.NonNull
import androidx.room.Entity
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.old.relations.support.entities.PkEntityPagingRequestRelationEntity

@Entity(primaryKeys = ["requestPath", "entityPk"])
data class RewardEntityPagingRequestRelationEntity(
	@NonNull
	override val requestPath: RequestPath,

	override val entityPk: Int,

	@NonNull override val position: Int
) : PkEntityPagingRequestRelationEntity()
