/*
 * A generic Room write contract for entity type T, plus a lookup by a list of room ids that each
 * implementer defines.
 */
package com.ralrivel.monkingmeapp.database.old

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface ListDAOinterface<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(element: T) : Long

    @Update
    fun update(element: T)

    @Delete
    fun delete(element: T)

    fun getByRoomIDs(ids : List<Long>) : List<T>

}
