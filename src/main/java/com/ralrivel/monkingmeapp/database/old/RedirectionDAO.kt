/*
 * Stores RedirectionEntity rows addressed by roomId, implementing RoomIdDAO and BaseDAO with a
 * blocking lookup, a LiveData lookup, whole-table reads and a full clear.
 */
package com.ralrivel.monkingmeapp.database.old

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralrivel.monkingmeapp.database.abstractions.BaseDAO
import com.ralrivel.monkingmeapp.database.support.RoomIdDAO
import com.ralrivel.monkingmeapp.model.old.RedirectionEntity

@Dao
interface RedirectionDAO : RoomIdDAO<RedirectionEntity>, BaseDAO<RedirectionEntity>
{
    // region Insert operations.
    // V OnConflictStrategy.REPLACE
    // C OnConflictStrategy.IGNORE
    // U OnConflictStrategy.IGNORE
    // --------------------------------------------------------------

    // CREATE - OnConflictStrategy.REPLACE
    // UPDATE - OnConflictStrategy.REPLACE
    // endregion

    // region Get by operations
    @Query("SELECT * FROM RedirectionEntity WHERE roomId = :roomId")
    override fun getByRoomIdSync(roomId: Int) : RedirectionEntity
    // endregion

    // region PKs and ShareCode operations
    @Query("SELECT * FROM RedirectionEntity")
    override fun getAllSync(): List<RedirectionEntity>

    /**
     * Emits the full list again after any write to RedirectionEntity.
     */
    @Query("SELECT * FROM RedirectionEntity")
    override fun getAllLD(): LiveData<List<RedirectionEntity>>

    /**
     * Removes every redirection row.
     */
    @Query("DELETE FROM RedirectionEntity")
    override fun deleteAll()

    /**
     * Observable counterpart of getByRoomIdSync, with the same filter.
     */
    @Query("SELECT * FROM RedirectionEntity WHERE roomId = :roomId")
    override fun getByRoomIdLD(roomId: Int) : LiveData<RedirectionEntity>
    // endregion

}
