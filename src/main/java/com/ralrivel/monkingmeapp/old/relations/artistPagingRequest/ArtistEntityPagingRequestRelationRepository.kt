/*
 * Binds the generic username-keyed relation repository to the artist junction table. It passes the
 * base the artist DAO, the paging request repository and the database, and builds artist relation
 * rows when the base class asks.
 */
package com.ralrivel.monkingmeapp.old.relations.artistPagingRequest

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.database.support.AppDatabase
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.old.relations.support.repositories.UsernameEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository

import javax.inject.Singleton

@Singleton
class ArtistEntityPagingRequestRelationRepository(
    val artistEntityPagingRequestRelationDAO: ArtistEntityPagingRequestRelationDAO,
    pagingRequestRepository: PagingRequestRepository,
    appDatabase: AppDatabase,
) :
    UsernameEntityPagingRequestRelationRepository<ArtistEntity, ArtistEntityPagingRequestRelationEntity>(
        artistEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase
    ) {

    override val TAG: String = "PMM-AlbumPagingReqRepo"
    
    /**
     * Returns a row holding the three values as given. The username goes into entityUsername,
     * which both the table's key and its foreign key to ArtistEntity depend on.
     */
    override fun createRelationEntity(
        requestPath: RequestPath,
        entityUsername: String,
        position: Int
    ): ArtistEntityPagingRequestRelationEntity {
        return ArtistEntityPagingRequestRelationEntity(requestPath, entityUsername, position)
    }

}
