/*
 * Adds a lookup by username to FetchingDAO, as a nullable blocking read or as LiveData, with the
 * query supplied by each subtype.
 */
package com.ralrivel.monkingmeapp.database.support

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.ralrivel.monkingmeapp.model.old.support.UsernameEntity

@Dao
interface UsernameDAO<Entity : UsernameEntity> : FetchingDAO<Entity> {

    fun getByUsernameSync(username: String): Entity?
    fun getByUsernameLD(username: String): LiveData<Entity>
}
