/*
 * Room access to the addressusermodel table, with lookups keyed by username. Each read comes in
 * two forms: a LiveData that emits again when the table changes, and a blocking call that Room
 * refuses on the main thread unless the database builder allows it.
 */
package com.ralrivel.monkingmeapp.database.old

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ralrivel.monkingmeapp.model.old.AddressUserModel

@Dao
interface AddressUserDAO {
    /**
     * REPLACE overwrites a conflicting row instead of failing; the returned Long is the row id
     * Room reports for the write.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(addressUserModel: AddressUserModel): Long

    @Query("SELECT * FROM addressusermodel WHERE username = :username")
    fun getAddressByUsername(username: String) : LiveData<AddressUserModel?>

    /**
     * Blocking form; returns null when no address exists for the username.
     */
    @Query("SELECT * FROM addressusermodel WHERE username = :username")
    fun getAddressByUsernameSync(username: String) : AddressUserModel?

    @Query("SELECT * FROM addressusermodel")
    fun getAllLD() : LiveData<List<AddressUserModel>>

    @Query("SELECT * FROM addressusermodel")
    fun getAllSync() : List<AddressUserModel>

    @Delete
    fun delete(addressUserModel: AddressUserModel)

    @Update
    fun update(addressUserModel: AddressUserModel)
}
