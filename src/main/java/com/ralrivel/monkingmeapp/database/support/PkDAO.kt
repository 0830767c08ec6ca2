/*
 * Adds lookups by pk and by share_code to FetchingDAO. The blocking forms declare a nullable
 * result for a missing row, and the LiveData forms emit on change. Each subtype supplies the
 * queries.
 */
package com.ralrivel.monkingmeapp.database.support

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.ralrivel.monkingmeapp.model.old.support.PkEntity

@Dao
interface PkDAO<Entity: PkEntity> : FetchingDAO<Entity> {

    fun getByPkSync(pk: Int): Entity?
    fun getByPkLD(pk: Int): LiveData<Entity>

    fun getByShareCodeSync(share_code: String): Entity?
    fun getByShareCodeLD(share_code: String): LiveData<Entity>

}
