/*
 * Generic Room DAO contract for BaseEntity tables: insert and update that replace on conflict,
 * delete, plus a bulk read and a wipe whose queries each subtype supplies.
 */
package com.ralrivel.monkingmeapp.database.support

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity

@Dao
interface BaseDAO_Old<Entity : BaseEntity> {

    fun getAllSync(): List<Entity>
    fun getAllLD(): LiveData<List<Entity>>

    fun deleteAll()

    /**
     * REPLACE deletes any row with a clashing key before inserting, so this acts as an upsert and
     * returns the new rowId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLegacy(entity: Entity): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateLegacy(entity: Entity)

    @Delete
    fun deleteLegacy(entity: Entity)
}
