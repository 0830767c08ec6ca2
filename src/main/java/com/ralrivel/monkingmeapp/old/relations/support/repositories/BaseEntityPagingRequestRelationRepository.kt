/*
 * Turns RequestPath objects into the strings the DAO expects, and adds relations only after making
 * sure the paging request record they belong to exists. Reads and single deletions pass
 * requestPath.serialize(), while full deletion passes a pattern built from rawPath. Subclasses
 * supply createRelationEntity and deleteSpecificRelation for their own key type.
 */
package com.ralrivel.monkingmeapp.old.relations.support.repositories

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.database.support.AppDatabase
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.relations.support.daos.BaseEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.support.entities.BaseEntityPagingRequestRelationEntity
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository
import com.ralrivel.monkingmeapp.repo.old.support.dbThread

abstract class BaseEntityPagingRequestRelationRepository<PkType, Entity : BaseEntity, Relation : BaseEntityPagingRequestRelationEntity>(
    val baseEntityPagingRequestRelationDAO: BaseEntityPagingRequestRelationDAO<PkType, Entity, Relation>,
    val pagingRequestRepository: PagingRequestRepository,
    val appDatabase: AppDatabase
) : BaseRelationRepository<Relation>(baseEntityPagingRequestRelationDAO) {
    override val TAG = "PMM-BEPRRelationRepo"

    fun getRelation(requestPath: RequestPath): Relation {
        return baseEntityPagingRequestRelationDAO.getRelation(requestPath.serialize())
    }

    /**
     * Open so that subclasses can change how entities are fetched; the base version is a direct
     * DAO call on the serialized path.
     */
    open fun getEntitiesFromPagingRequest(requestPath: RequestPath): List<Entity> {
        return baseEntityPagingRequestRelationDAO.getEntitiesFromPagingRequest(requestPath.serialize())
    }

    fun getPksFromPagingRequest(requestPath: RequestPath): List<PkType> {
        return baseEntityPagingRequestRelationDAO.getPksFromPagingRequest(requestPath.serialize())
    }

    /**
     * Subclasses build the relation row here; the Pk and Username repositories reduce the entity
     * to its key in this step.
     */
    protected abstract fun createRelationEntity(requestPath: RequestPath, entity: Entity, position: Int): Relation

    /**
     * Makes sure a paging request record exists before the relation is inserted. Example: adding
     * at position 3 to a path with no stored request first inserts the request parsed by
     * ModelParser, then the relation; a later add at position 4 on the same path finds that
     * request and only inserts the relation.
     */
    fun addRelationSync(requestPath: RequestPath, entity: Entity, position: Int) {

        @Suppress("UNCHECKED_CAST")
        if (pagingRequestRepository.getEntitySync(requestPath.serialize()) == null)
            pagingRequestRepository.insertEntitySync(
                ModelParser.parseToPagingRequestEntity(requestPath)
            )

        insertRelationSync(createRelationEntity(requestPath, entity, position))
    }

    /**
     * Runs the same check-then-insert steps, in the same order, inside a dbThread block.
     */
    fun addRelationAsync(requestPath: RequestPath, entity: Entity, position: Int) {
        dbThread { addRelationSync(requestPath, entity, position) }
    }

    fun deleteFullPagingRequest(requestPath: RequestPath) {
        // Pattern covering every request that starts with the same raw path
        baseEntityPagingRequestRelationDAO.deleteFullPagingRequest(requestPath.rawPath + "%")
    }

    abstract fun deleteSpecificRelation(requestPath: RequestPath, entityId: PkType)

}
