/*
 * Binds the generic pk-keyed relation repository to the album junction table. It hands the base
 * the album DAO, the paging request repository and the database, and builds album relation rows
 * for it.
 */
package com.ralrivel.monkingmeapp.old.relations.albumPagingRequest

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.database.support.AppDatabase
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.old.relations.support.repositories.PkEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository

import javax.inject.Singleton

@Singleton
class AlbumEntityPagingRequestRelationRepository(
    val albumEntityPagingRequestRelationDAO: AlbumEntityPagingRequestRelationDAO,
    pagingRequestRepository: PagingRequestRepository,
    appDatabase: AppDatabase,
) :
    PkEntityPagingRequestRelationRepository<AlbumEntity, AlbumEntityPagingRequestRelationEntity>(
        albumEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase
    ) {

    /**
     * Overrides the tag declared by the base repository.
     */
    override val TAG: String = "PMM-AlbumPagingReqRepo"

    /**
     * Builds a row from the three values as given. The base class is generic over the row type and
     * gets concrete album rows through this override.
     */
    override fun createRelationEntity(
        requestPath: RequestPath,
        entityPk: Int,
        position: Int
    ): AlbumEntityPagingRequestRelationEntity {
        return AlbumEntityPagingRequestRelationEntity(requestPath, entityPk, position)
    }
}
