/*
 * Quest binding of the generic paging-request relation repository. It passes the quest DAO, the
 * paging request repository and the database to the base class. It supplies a log tag and a
 * factory for quest relation rows, and it narrows the entity lookup.
 */
package com.ralrivel.monkingmeapp.old.relations.questPagingRequest

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.database.support.AppDatabase
import com.ralrivel.monkingmeapp.model.old.QuestEntity
import com.ralrivel.monkingmeapp.old.relations.support.repositories.PkEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository
import javax.inject.Singleton

/**
 * QuestEntities with null "action_type" values are left out of the entities
 * returned for a paging request.
 */
@Singleton
class QuestEntityPagingRequestRelationRepository
constructor(
    val questEntityPagingRequestRelationDAO: QuestEntityPagingRequestRelationDAO,
    pagingRequestRepository: PagingRequestRepository,
    appDatabase: AppDatabase,
): PkEntityPagingRequestRelationRepository<QuestEntity, QuestEntityPagingRequestRelationEntity>(
    questEntityPagingRequestRelationDAO,
    pagingRequestRepository,
    appDatabase
) {
    override val TAG = "PMM-QuestPagingReqRepo"

    // Filters after the base call and keeps its order, so the list can be shorter than the stored
    // links; for example, five quests with one null action_type give four.
    override fun getEntitiesFromPagingRequest(requestPath: RequestPath): List<QuestEntity> {
        return super.getEntitiesFromPagingRequest(requestPath).filter {
            it.action_type != null
        }
    }

    // Overrides the base factory so that rows are built for the quest relation table.
    override fun createRelationEntity(
        requestPath: RequestPath,
        entityPk: Int,
        position: Int
    ) = QuestEntityPagingRequestRelationEntity(
            requestPath, entityPk, position
    )
}
