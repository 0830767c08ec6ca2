/*
 * Records local edits as pending sync requests and applies them to the owning repository's entity.
 * syncEntity runs inside dbThread: it builds the request path, stores a request holding the old
 * and new params, then saves the updated entity. updateEntity only re-applies params to an entity
 * found by id. Implementers supply the path, the id lookup and the param merging.
 */
package com.ralrivel.monkingmeapp.repo.old.support

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.model.old.SyncRequestEntity
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.SyncRequestType
import com.ralrivel.monkingmeapp.repo.old.SyncRequestRepository

import org.json.JSONObject

interface SynchronizingInterface<PkType, Entity : BaseEntity> {
    fun syncEntity(syncRequestType: SyncRequestType, entity: Entity, updatedParams: JSONObject, originalParams: JSONObject) {
        dbThread {
            val requestPath = getRequestPath(syncRequestType, entity)
            // A pending request for the same path keeps its original params as the baseline
            val lastRequest = syncRequestRepository.getLastRequestWithPath(requestPath)
            // Rebuilding from toString gives a new JSONObject, so the stored request never shares
            // an object with the caller's params or with the earlier request; for example, three
            // edits to one path all keep the first edit's originals.
            val oldParams = if (lastRequest == null) JSONObject(originalParams.toString()) else JSONObject(lastRequest.oldParams.toString())
            syncRequestRepository.insertEntitySync(ModelParser.parseToSyncRequestEntity(
                    syncRequestType, getEntityId(entity), requestPath, updatedParams, oldParams, getErrorMessage(syncRequestType, entity, updatedParams)))
            ownerRepository.insertEntitySync(updateParams(syncRequestType, entity, updatedParams))
        }
    }

    /**
     * Does nothing when getEntityWithId returns null; unlike syncEntity, it saves asynchronously
     * and records no sync request.
     */
    fun updateEntity(syncRequestType: SyncRequestType, entityId: String, params: JSONObject) {
        getEntityWithId(entityId)?.also {
            ownerRepository.insertEntityAsync(updateParams(syncRequestType, it, params))
        }
    }

    fun updateParams(syncRequestType: SyncRequestType, entity: Entity, params: JSONObject): Entity

    fun getErrorMessage(syncRequestType: SyncRequestType, entity: Entity, updatedParms: JSONObject): String? = null

    fun onSyncSucceed(syncRequestEntity: SyncRequestEntity, response: String) {}

    fun onSyncFailed(syncRequestEntity: SyncRequestEntity) {}

    fun getEntityWithId(entityId: String): Entity?

    fun getEntityId(entity: Entity): String

    fun getRequestPath(syncRequestType: SyncRequestType, entity: Entity): RequestPath

    val ownerRepository: BaseRepository<PkType, Entity>

    val syncRequestRepository: SyncRequestRepository
}
