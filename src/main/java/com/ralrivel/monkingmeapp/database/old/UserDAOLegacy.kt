/*
 * Room DAO for the user table: insert, update and delete, plus reads by roomId or username, each
 * offered as a blocking call or as LiveData, with lists ordered newest created_timestamp first.
 */
package com.ralrivel.monkingmeapp.database.old

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ralrivel.monkingmeapp.model.old.UserModel

@Dao
interface UserDAOLegacy {

    /**
     * Returns the SQLite rowId of the new row.
     */
    @Insert
    fun insert(user: UserModel) : Long

    @Query("SELECT * FROM user ORDER BY created_timestamp DESC")
    fun getAllLD() : LiveData<List<UserModel>>

    @Query("SELECT * FROM user ORDER BY created_timestamp DESC")
    fun getAll() : List<UserModel>

    @Query("SELECT * FROM user WHERE roomId = :roomId LIMIT 1")
    fun getUserLiveDataByRoomID(roomId: Int) : LiveData<UserModel>

    @Query("SELECT * FROM user WHERE roomId = :roomId LIMIT 1")
    fun getUserByRoomID(roomId: Int) : UserModel

    /**
     * There is no LIMIT here; with a single-row return type Room keeps only the first matching row
     * if usernames repeat.
     */
    @Query("SELECT * FROM user WHERE username = :username")
    fun getUserLiveDataByUsername(username: String) : LiveData<UserModel>

    @Query("SELECT * FROM user WHERE username = :username")
    fun getUserByUsername(username: String) : UserModel

    @Update
    fun update(user: UserModel)

    @Delete
    fun delete(user: UserModel)

}
