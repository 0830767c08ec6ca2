/*
 * Room access to merchaatcmodel rows, addressed by roomId for single items and by usernameBuyer
 * for a buyer's whole set. A buyer's rows are available as LiveData, as a blocking list, or as a
 * paging DataSource.Factory, and all three use the same filter.
 */
package com.ralrivel.monkingmeapp.database.old

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ralrivel.monkingmeapp.model.old.MerchaATCModel

@Dao
interface MerchaATCDAO {
    /**
     * REPLACE overwrites a conflicting row; the returned Long is the id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(merchaATCModel: MerchaATCModel): Long

    @Query("SELECT * FROM merchaatcmodel WHERE roomId = :roomId")
    fun getByRoomID(roomId : Int) : MerchaATCModel

    @Query("SELECT * FROM merchaatcmodel WHERE roomId = :roomId")
    fun getLiveDataByRoomID(roomId : Int) : LiveData<MerchaATCModel>

    @Query("SELECT * FROM merchaatcmodel WHERE usernameBuyer = :usernameBuyer")
    fun getAllLD(usernameBuyer: String) : LiveData<List<MerchaATCModel>>

    @Query("SELECT * FROM merchaatcmodel WHERE usernameBuyer = :usernameBuyer")
    fun getAll(usernameBuyer: String) : List<MerchaATCModel>

    /**
     * Same filter as getAll, served page by page to a paged list.
     */
    @Query("SELECT * FROM merchaatcmodel WHERE usernameBuyer = :usernameBuyer")
    fun getAllByLivePagedListProvider(usernameBuyer: String) : DataSource.Factory<Int, MerchaATCModel>

    @Delete
    fun delete(merchaATCModel: MerchaATCModel)

    @Update
    fun update(merchaATCModel: MerchaATCModel)
}
