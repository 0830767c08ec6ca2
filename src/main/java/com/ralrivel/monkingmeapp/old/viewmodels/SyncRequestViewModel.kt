/*
 * Tracks pending sync requests for each type and decides when a type's queue is passed on to
 * observers for sending. init builds, once per type, a LiveData from the repository and a
 * MediatorLiveData that republishes it only while the network is up and that type's
 * isSynchronizing flag is false. onSuccess and onFailure clear that flag, then do their database
 * work on the database thread: deleting the request, retrying it, or restoring the old entity
 * values. init must run before the serial lists hold anything to observe.
 */
package com.ralrivel.monkingmeapp.old.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralrivel.monkingmeapp.model.old.SyncRequestEntity
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.extra.SyncRequestType
import com.ralrivel.monkingmeapp.repo.old.SyncRequestRepository
import com.ralrivel.monkingmeapp.repo.old.support.dbThread
import com.ralrivel.monkingmeapp.repo.old.support.SynchronizingInterface
import com.ralrivel.monkingmeapp.singletons.NetworkStatus

import javax.inject.Inject

class SyncRequestViewModel @Inject constructor(val syncRequestRepository: SyncRequestRepository) :
    ViewModel() {

    /**
     * Source lists from the repository, one per type; the serial lists hold the gated copies.
     */
    private val syncRequestsLists =
        HashMap<SyncRequestType, LiveData<List<SyncRequestEntity>>>()

    var serialSyncRequestsLists =
        HashMap<SyncRequestType, LiveData<List<SyncRequestEntity>>>()

    /**
     * Keyed by the type's string form; init, onSuccess, onFailure and every network change set it
     * to false, and the serial list forwards only while it is false.
     */
    val isSynchronizing = HashMap<String, Boolean>()

    fun init() {
        SyncRequestType.values().forEach { initSyncRequestList(it) }
    }

    private fun initSyncRequestList(syncRequestType: SyncRequestType) {
        // This guard lets init be called repeatedly without replacing the LiveData already
        // observed or adding duplicate mediator sources.
        if (!syncRequestsLists.containsKey(syncRequestType)) {
            syncRequestsLists[syncRequestType] =
                MutableLiveData()
            syncRequestsLists[syncRequestType] =
                loadSyncRequests(syncRequestType)
            isSynchronizing[syncRequestType.toString()] =
                false
            serialSyncRequestsLists[syncRequestType] =
                MutableLiveData()
            serialSyncRequestsLists[syncRequestType] =
                provideSerialSyncRequestsList(
                    syncRequestType, syncRequestsLists[syncRequestType]
                )
        }
    }

    private fun provideSerialSyncRequestsList(
        syncRequestType: SyncRequestType,
        syncRequestsList: LiveData<List<SyncRequestEntity>>?
    ): LiveData<List<SyncRequestEntity>> {
        val correctSerialRequestList = MediatorLiveData<List<SyncRequestEntity>>()

        // Re-emits the source's current snapshot only when both conditions hold; otherwise the
        // change is dropped. For example, a request queued offline stays unsent until the network
        // source fires, which re-reads the latest list.
        fun invokeSerialUpdate() {
            if (NetworkStatus.isInternetAvailable() && isSynchronizing[syncRequestType.toString()] == false) {
                syncRequestsList?.let { correctSerialRequestList.value = it.value }
            }
        }

        // With a null source no inputs are added, so the mediator never emits.
        if (syncRequestsList != null) {
            correctSerialRequestList.addSource(
                syncRequestsList,
                {
                    invokeSerialUpdate()
                }
            )

            correctSerialRequestList.addSource(
                NetworkStatus.internetAvailability) {
                // Every type's mediator registers this source, so any network change clears the
                // flags of all types, not just this one.
                isSynchronizing.keys.forEach { key -> isSynchronizing[key] = false };
                invokeSerialUpdate()
            }
        }

        return correctSerialRequestList
    }

    private fun loadSyncRequests(syncRequestType: SyncRequestType): LiveData<List<SyncRequestEntity>> {
        return syncRequestRepository.getAllByTypeLD(syncRequestType)
    }

    fun <PkType, Entity : BaseEntity> onSuccess(
        syncRequestEntity: SyncRequestEntity,
        synchronizingInterface: SynchronizingInterface<PkType, Entity>,
        response: String
    ) {

        // Cleared before the database work so that the source list's next emission, after the
        // delete, can be forwarded.
        isSynchronizing[syncRequestEntity.syncRequestType] =
            false
        dbThread {
            synchronizingInterface.onSyncSucceed(syncRequestEntity, response)
            syncRequestRepository.deleteEntitySync(syncRequestEntity)
        }
    }

    fun <PkType, Entity : BaseEntity> onFailure(
        syncRequestEntity: SyncRequestEntity,
        synchronizingInterface: SynchronizingInterface<PkType, Entity>,
        showMessage: (message: String) -> Unit
    ) {
        isSynchronizing[syncRequestEntity.syncRequestType] =
            false

        dbThread {
            // strikes works as a retry budget: a request with 2 strikes is stored again with 1,
            // which lets the source list emit again; at 0 it takes the failure path.
            if (syncRequestEntity.strikes > 0) {
                syncRequestEntity.strikes--
                syncRequestRepository.insertEntitySync(syncRequestEntity)
            } else {
                synchronizingInterface.onSyncFailed(syncRequestEntity)
                syncRequestEntity.errorMessage?.let {
                    // The message is shown only when this request's roomId matches the last
                    // request for the same path, so failures of older requests are not shown. It
                    // is invoked inside the database-thread block.
                    if (syncRequestRepository.getLastRequestWithPath(syncRequestEntity.path)?.roomId == syncRequestEntity.roomId) {
                        showMessage.invoke(it)
                    }
                }
                // If it couldn't update, we should restore the old object!
                syncRequestRepository.updateSyncEntity(
                    syncRequestEntity.syncRequestType,
                    synchronizingInterface,
                    syncRequestEntity.syncEntityId,
                    syncRequestEntity.oldParams
                )
                // Removed only after the failure callback and the restore of oldParams.
                syncRequestRepository.deleteEntitySync(syncRequestEntity)
            }
        }
    }
}
