/*
 * Reads merchandise from MerchaEntity and clears it. It fills in the PkDAO contract with concrete
 * queries by pk and by share_code, each in a blocking form and a LiveData form.
 */
package com.ralrivel.monkingmeapp.database.old

import androidx.lifecycle.LiveData
import androidx.room.Query
import com.ralrivel.monkingmeapp.database.support.PkDAO
import com.ralrivel.monkingmeapp.model.old.MerchaEntity

interface MerchaDAO : PkDAO<MerchaEntity>
{
    @Query("SELECT * FROM MerchaEntity WHERE pk = :pk")
    override fun getByPkSync(pk: Int) : MerchaEntity
    @Query("SELECT * FROM MerchaEntity WHERE share_code = :share_code")
    override fun getByShareCodeSync(share_code: String) : MerchaEntity
    @Query("SELECT * FROM MerchaEntity")
    override fun getAllSync(): List<MerchaEntity>
    @Query("SELECT * FROM MerchaEntity")
    override fun getAllLD(): LiveData<List<MerchaEntity>>
    /**
     * Empties the whole MerchaEntity table.
     */
    @Query("DELETE FROM MerchaEntity")
    override fun deleteAll()
    /**
     * This LiveData emits again after any write to MerchaEntity.
     */
    @Query("SELECT * FROM MerchaEntity WHERE pk = :pk")
    override fun getByPkLD(pk: Int) : LiveData<MerchaEntity>
    @Query("SELECT * FROM MerchaEntity WHERE share_code = :share_code")
    override fun getByShareCodeLD(share_code: String) : LiveData<MerchaEntity>
}
