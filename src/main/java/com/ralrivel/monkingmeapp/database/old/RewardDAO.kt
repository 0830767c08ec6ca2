/*
 * Reads reward rows by pk, share_code or action type and updates the expiration column in place,
 * filling in the PkDAO contract with concrete queries.
 */
package com.ralrivel.monkingmeapp.database.old

import androidx.lifecycle.LiveData
import androidx.room.Query
import com.ralrivel.monkingmeapp.database.support.PkDAO
import com.ralrivel.monkingmeapp.model.old.RewardEntity

interface RewardDAO : PkDAO<RewardEntity>
{
    @Query("SELECT * FROM RewardEntity WHERE pk = :pk")
    override fun getByPkSync(pk: Int) : RewardEntity

    @Query("SELECT * FROM RewardEntity WHERE share_code = :share_code")
    override fun getByShareCodeSync(share_code: String) : RewardEntity

    /**
     * Takes the action type as a string; when several rows match, Room returns the first.
     */
    @Query("SELECT * FROM RewardEntity WHERE actionType = :action_type")
    fun getByActionType(action_type: String) : RewardEntity

    @Query("SELECT * FROM RewardEntity")
    override fun getAllSync(): List<RewardEntity>

    @Query("SELECT * FROM RewardEntity")
    override fun getAllLD(): LiveData<List<RewardEntity>>

    /**
     * Empties RewardEntity.
     */
    @Query("DELETE FROM RewardEntity")
    override fun deleteAll()

    @Query("SELECT * FROM RewardEntity WHERE pk = :pk")
    override fun getByPkLD(pk: Int) : LiveData<RewardEntity>

    @Query("SELECT * FROM RewardEntity WHERE share_code = :share_code")
    override fun getByShareCodeLD(share_code: String) : LiveData<RewardEntity>

    /**
     * Updates every reward row with this action type, not a single pk.
     */
    @Query("UPDATE RewardEntity SET expiration = :expiration WHERE actionType = :actionType")
    fun updateExpiration( actionType: String, expiration: Double)
}
