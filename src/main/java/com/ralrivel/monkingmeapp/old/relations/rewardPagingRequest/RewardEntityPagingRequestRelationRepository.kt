/*
 * Singleton injected repository that hands the reward relation DAO, the paging request repository
 * and the database to the generic relation repository base, and adds only a log tag and a factory
 * for reward relation rows.
 */
package com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.database.support.AppDatabase
import com.ralrivel.monkingmeapp.model.old.RewardEntity
import com.ralrivel.monkingmeapp.old.relations.support.repositories.PkEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RewardEntityPagingRequestRelationRepository
@Inject constructor(
	val rewardEntityPagingRequestRelationDAO: RewardEntityPagingRequestRelationDAO,
	pagingRequestRepository: PagingRequestRepository,
	appDatabase: AppDatabase
) : PkEntityPagingRequestRelationRepository<RewardEntity, RewardEntityPagingRequestRelationEntity>(
	rewardEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase
)
{
	override val TAG = "PMM-RewardPagingReqRepo"

	// Builds the concrete reward row, which the generic base cannot construct itself.
	override fun createRelationEntity(requestPath: RequestPath, entityPk: Int, position: Int) = RewardEntityPagingRequestRelationEntity(requestPath, entityPk, position)
}
