/*
 * Gives typed access to stored sync requests: queries by request type, a lookup of the last
 * request for a path, and a helper that hands a serialized type back to a SynchronizingInterface.
 * Types go to the DAO as their toString form and paths as RequestPath.serialize output, so stored
 * rows must use the same encodings.
 */
package com.ralrivel.monkingmeapp.repo.old

import androidx.lifecycle.LiveData

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.database.old.SyncRequestDAO
import com.ralrivel.monkingmeapp.model.old.SyncRequestEntity
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.extra.SyncRequestType
import com.ralrivel.monkingmeapp.repo.old.support.RoomIdRepository
import com.ralrivel.monkingmeapp.repo.old.support.SynchronizingInterface

import javax.inject.Singleton

import org.json.JSONObject

@Singleton
class SyncRequestRepository(

        val syncRequestDAO: SyncRequestDAO

) : RoomIdRepository<SyncRequestEntity>(syncRequestDAO) {

    /**
     * Overrides the base log tag with this repository's own tag.
     */
    override val TAG = "PMM-SyncReqRepo"

    /**
     *      Getters of model objects by type
     */
    fun getAllByTypeLD(syncRequestType: SyncRequestType) : LiveData<List<SyncRequestEntity>> {
        // The LiveData form suits observers; the Sync form below returns the list directly to the
        // caller.
        return syncRequestDAO.getAllByTypeLD(syncRequestType.toString())
    }

    fun getAllByTypeSync(syncRequestType: SyncRequestType) : List<SyncRequestEntity> {
        return syncRequestDAO.getAllByTypeSync(syncRequestType.toString())
    }


    /**
     *      Getters of model objects by custom condition
     */
    fun getLastRequestWithPath(path: RequestPath) : SyncRequestEntity? {
        // Matches on the serialized path and returns null when no request has that path.
        return syncRequestDAO.getLastRequestWithPath(path.serialize())
    }


    /* FUNCTION FOR ANY SYNC PACKAGE UPDATE */
    fun <PkType, Entity: BaseEntity>updateSyncEntity(syncRequestTypeSerialized: String,
                                                     synchronizingInterface: SynchronizingInterface<PkType, Entity>,
                                                     entityPk: String,
                                                     params: JSONObject) {
        // valueOf throws IllegalArgumentException unless the string exactly equals a
        // SyncRequestType constant name.
        synchronizingInterface.updateEntity(SyncRequestType.valueOf(syncRequestTypeSerialized), entityPk, params)
    }

}
