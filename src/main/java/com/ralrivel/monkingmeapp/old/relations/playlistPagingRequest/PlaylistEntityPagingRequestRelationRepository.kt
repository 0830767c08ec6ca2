/*
 * Playlist binding of the generic paging-request relation repository. The constructor hands the
 * playlist DAO, the paging request repository and the database to the base class, which holds the
 * shared logic. This subclass adds only a log tag and a factory for playlist relation rows, and it
 * keeps the DAO as a public property.
 */
package com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.database.support.AppDatabase
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.old.relations.support.repositories.PkEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository
import javax.inject.Singleton

@Singleton
class PlaylistEntityPagingRequestRelationRepository
constructor(
    val playlistEntityPagingRequestRelationDAO: PlaylistEntityPagingRequestRelationDAO,
    pagingRequestRepository: PagingRequestRepository,
    appDatabase: AppDatabase,
): PkEntityPagingRequestRelationRepository<PlaylistEntity, PlaylistEntityPagingRequestRelationEntity>(
    playlistEntityPagingRequestRelationDAO,
    pagingRequestRepository,
    appDatabase
) {
    override val TAG = "PMM-PlaylistPagingReqRepo"

    // Overrides the base factory so that rows are built for the playlist relation table, passing
    // the arguments on in the same order.
    override fun createRelationEntity(requestPath: RequestPath,
                                      entityPk: Int,
                                      position: Int) = PlaylistEntityPagingRequestRelationEntity(
        requestPath, entityPk, position
    )
}
