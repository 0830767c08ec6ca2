/*
 * Mercha version of the pk-keyed relation repository: it hands its DAO, the paging request
 * repository and the database to the generic base class, and supplies only a TAG and a row
 * factory.
 */
package com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.database.support.AppDatabase
import com.ralrivel.monkingmeapp.model.old.MerchaEntity
import com.ralrivel.monkingmeapp.old.relations.support.repositories.PkEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository

import javax.inject.Singleton

@Singleton class MerchaEntityPagingRequestRelationRepository(
    merchaEntityPagingRequestRelationDAO: MerchaEntityPagingRequestRelationDAO,
    pagingRequestRepository: PagingRequestRepository,
    appDatabase: AppDatabase
) : PkEntityPagingRequestRelationRepository<MerchaEntity, MerchaEntityPagingRequestRelationEntity>(
    merchaEntityPagingRequestRelationDAO,
    pagingRequestRepository,
    appDatabase
) {
    override val TAG = "PMM-MerchaPagingReqRepo"

    /**
     * Builds one link row from a path, a Mercha pk and that row's position in the request's list.
     */
    override fun createRelationEntity(
        requestPath: RequestPath,
        entityPk: Int,
        position: Int
    ) = MerchaEntityPagingRequestRelationEntity(
        requestPath,
        entityPk,
        position
    )
}
