/*
 * Singleton injected repository that hands the song relation DAO, the paging request repository
 * and the database to the generic relation repository base, and adds only a log tag and a factory
 * for song relation rows.
 */
package com.ralrivel.monkingmeapp.old.relations.songPagingRequest

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.database.support.AppDatabase
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.old.relations.support.repositories.PkEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SongEntityPagingRequestRelationRepository
@Inject constructor(
	val songEntityPagingRequestRelationDAO: SongEntityPagingRequestRelationDAO,
	pagingRequestRepository: PagingRequestRepository,
	appDatabase: AppDatabase
) : PkEntityPagingRequestRelationRepository<SongEntity, SongEntityPagingRequestRelationEntity>(
	songEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase
)
{
	override val TAG = "PMM-SongPagingReqRepo"

	// Builds the concrete song row, which the generic base cannot construct itself.
	override fun createRelationEntity(requestPath: RequestPath, entityPk: Int, position: Int) = SongEntityPagingRequestRelationEntity(requestPath, entityPk, position)
}
