/*
 * Room access to merchamodel rows, which can be found by the local roomId or by pk. The whole row
 * set can also be observed through getAll.
 */
package com.ralrivel.monkingmeapp.database.old

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ralrivel.monkingmeapp.model.old.MerchaModel

@Dao
interface MerchaDAO_Legacy {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(merchaModel: MerchaModel): Long

    /**
     * Looks up by roomId, the local key, while getByPk matches the pk column.
     */
    @Query("SELECT * FROM merchamodel WHERE roomId = :roomId")
    fun getByRoomID(roomId : Int) : MerchaModel

    @Query("SELECT * FROM merchamodel WHERE roomId = :roomId")
    fun getLiveDataByRoomID(roomId : Int) : LiveData<MerchaModel>

    @Query("SELECT * FROM merchamodel WHERE pk = :pk")
    fun getByPk(pk : Int) : MerchaModel

    /**
     * Returns LiveData, so callers observe it rather than read it directly.
     */
    @Query("SELECT * FROM merchamodel")
    fun getAll() : LiveData<List<MerchaModel>>

    @Delete
    fun delete(merchaModel: MerchaModel)

    @Update
    fun update(merchaModel: MerchaModel)
}
