/*
 * Stores PagingRequestEntity rows with queries keyed by path, offering reads as LiveData or as
 * blocking calls and a full clear, on top of BaseDAO_Old.
 */
package com.ralrivel.monkingmeapp.database.old

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralrivel.monkingmeapp.database.support.BaseDAO_Old
import com.ralrivel.monkingmeapp.model.old.PagingRequestEntity

@Dao
interface PagingRequestDAO : BaseDAO_Old<PagingRequestEntity>
{
    /**
     * This LiveData refreshes whenever the PagingRequestEntity table changes.
     */
    @Query("SELECT * FROM PagingRequestEntity WHERE path = :path")
    fun getByPathLD(path: String) : LiveData<PagingRequestEntity>

    @Query("SELECT * FROM PagingRequestEntity WHERE path = :path")
    fun getByPathSync(path: String) : PagingRequestEntity
    @Query("SELECT * FROM PagingRequestEntity")
    override fun getAllSync(): List<PagingRequestEntity>
    @Query("SELECT * FROM PagingRequestEntity")
    override fun getAllLD(): LiveData<List<PagingRequestEntity>>
    /**
     * Removes the rows for every path.
     */
    @Query("DELETE FROM PagingRequestEntity")
    override fun deleteAll()
}
