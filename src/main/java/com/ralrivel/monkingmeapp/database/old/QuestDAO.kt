/*
 * Stores quests in QuestEntity, read by pk, share_code or action type. Some writes are targeted
 * UPDATEs: updateAvailability and updateLastClaimed each change one column of one quest without
 * rewriting the row, and the LiveData queries emit again after such writes. getQuestsDataSource
 * serves the whole table to a paged list.
 */
package com.ralrivel.monkingmeapp.database.old

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.ralrivel.monkingmeapp.common.enums.QuestActionType
import com.ralrivel.monkingmeapp.database.abstractions.BaseDAO
import com.ralrivel.monkingmeapp.database.support.PkDAO
import com.ralrivel.monkingmeapp.model.old.QuestEntity

@Dao
interface QuestDAO : PkDAO<QuestEntity>, BaseDAO<QuestEntity>
{
    // region Insert operations.
    // V OnConflictStrategy.REPLACE
    // C OnConflictStrategy.IGNORE
    // U OnConflictStrategy.IGNORE
    // --------------------------------------------------------------

    // CREATE - OnConflictStrategy.REPLACE
    // UPDATE - OnConflictStrategy.REPLACE
    @Query("UPDATE QuestEntity SET isAvailable = :isAvailable WHERE pk = :pk")
    fun updateAvailability(pk: Int, isAvailable: Int)

    /**
     * Passing null clears lastClaimed for the quest.
     */
    @Query("UPDATE QuestEntity SET lastClaimed = :lastClaimed WHERE pk = :pk")
    fun updateLastClaimed(pk: Int, lastClaimed: String?)

    // endregion

    // region Observable operations

    @Query("SELECT * FROM QuestEntity WHERE pk = :pk")
    override fun getByPkLD(pk: Int) : LiveData<QuestEntity>

    /**
     * Emits null when no quest has this action type; when several match, Room returns the first
     * row.
     */
    @Query("SELECT * FROM QuestEntity WHERE actionType = :actionType")
    fun getByActionType(actionType: QuestActionType): LiveData<QuestEntity?>

    // endregion

    // region Get by operations

    @Query("SELECT * FROM QuestEntity WHERE pk = :pk")
    override fun getByPkSync(pk: Int) : QuestEntity

    /**
     * Blocking lookup by share_code.
     */
    @Query("SELECT * FROM QuestEntity WHERE share_code = :share_code")
    override fun getByShareCodeSync(share_code: String) : QuestEntity

    /**
     * Blocking read of every quest.
     */
    @Query("SELECT * FROM QuestEntity")
    override fun getAllSync(): List<QuestEntity>

    /**
     * Emits all quests again after any write, including the targeted updates above.
     */
    @Query("SELECT * FROM QuestEntity")
    override fun getAllLD(): LiveData<List<QuestEntity>>
    // endregion

    @Query("SELECT * FROM QuestEntity WHERE share_code = :share_code")
    override fun getByShareCodeLD(share_code: String) : LiveData<QuestEntity>

    /**
     * Removes every quest row.
     */
    @Query("DELETE FROM QuestEntity")
    override fun deleteAll()

    // region Paging operations
    @Query("SELECT * FROM QuestEntity")
    fun getQuestsDataSource() : DataSource.Factory<Int, QuestEntity>
    // endregion
}
