/*
 * Hashtag version of the username-keyed relation repository: it passes its DAO, the paging request
 * repository and the database to the generic base class. It adds only a TAG and a factory that
 * builds relation rows for that base.
 */
package com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.database.support.AppDatabase
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.old.relations.support.repositories.UsernameEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository

import javax.inject.Singleton

@Singleton class HashtagEntityPagingRequestRelationRepository(
    val hashtagEntityPagingRequestRelationDAO: HashtagEntityPagingRequestRelationDAO,
    pagingRequestRepository: PagingRequestRepository,
    appDatabase: AppDatabase
) : UsernameEntityPagingRequestRelationRepository<HashtagEntity, HashtagEntityPagingRequestRelationEntity>(
    hashtagEntityPagingRequestRelationDAO,
    pagingRequestRepository,
    appDatabase
) {
    override val TAG = "PMM-HashtagPagingReqRepo"

    /**
     * Builds one link row from a path, a hashtag username and its position in that request's list.
     */
    override fun createRelationEntity(
        requestPath: RequestPath,
        entityUsername: String,
        position: Int
    ) = HashtagEntityPagingRequestRelationEntity(
        requestPath,
        entityUsername,
        position
    )
}
