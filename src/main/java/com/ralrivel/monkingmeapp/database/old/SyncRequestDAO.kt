/*
 * Room queries over sync_request_entity, layered on RoomIdDAO: single rows by roomId or by
 * obj_path, lists filtered by syncRequestType, the whole table, and a full wipe. Every list query
 * sorts by lastRequestTime descending, so the first element is always the newest request. Each
 * read comes in a blocking Sync form and a LiveData form that emits again when the table changes.
 */
package com.ralrivel.monkingmeapp.database.old

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralrivel.monkingmeapp.database.support.RoomIdDAO
import com.ralrivel.monkingmeapp.model.old.SyncRequestEntity

@Dao
interface SyncRequestDAO :
    RoomIdDAO<SyncRequestEntity> {

    @Query("SELECT * FROM sync_request_entity WHERE roomId = :roomId LIMIT 1")
    override fun getByRoomIdLD(roomId: Int): LiveData<SyncRequestEntity>

    @Query("SELECT * FROM sync_request_entity WHERE roomId = :roomId LIMIT 1")
    override fun getByRoomIdSync(roomId: Int): SyncRequestEntity

    /**
     * syncRequestType is compared as exact text, so the caller must pass the same string the row
     * was stored with.
     */
    @Query("SELECT * FROM sync_request_entity WHERE syncRequestType = :syncRequestType ORDER BY lastRequestTime DESC")
    fun getAllByTypeSync(syncRequestType: String): List<SyncRequestEntity>

    @Query("SELECT * FROM sync_request_entity WHERE syncRequestType = :syncRequestType ORDER BY lastRequestTime DESC")
    fun getAllByTypeLD(syncRequestType: String): LiveData<List<SyncRequestEntity>>

    /**
     * Newest first, so when several rows share one path, the row returned is the most recent
     * request for that path.
     */
    @Query("SELECT * FROM sync_request_entity WHERE obj_path = :path ORDER BY lastRequestTime DESC LIMIT 1")
    fun getLastRequestWithPath(path: String): SyncRequestEntity

    @Query("SELECT * FROM sync_request_entity ORDER BY lastRequestTime DESC")
    override fun getAllLD(): LiveData<List<SyncRequestEntity>>

    @Query("SELECT * FROM sync_request_entity ORDER BY lastRequestTime DESC")
    override fun getAllSync(): List<SyncRequestEntity>

    /**
     * Removes every sync request row in one statement and leaves all other tables untouched.
     */
    @Query("DELETE FROM sync_request_entity")
    override fun deleteAll()

}
