/*
 * Reads albums from AlbumEntity by pk or by share_code, either as LiveData that refreshes after
 * table writes or as a direct blocking read. It builds on the PkDAO and BaseDAO contracts and
 * redeclares their members. The members marked Deprecated sit beside the newer getByPk and
 * getByShareCode forms, which cover the same lookups.
 */
package com.ralrivel.monkingmeapp.database.old

import androidx.lifecycle.LiveData
import androidx.room.Query
import com.ralrivel.monkingmeapp.database.abstractions.BaseDAO
import com.ralrivel.monkingmeapp.database.support.PkDAO
import com.ralrivel.monkingmeapp.model.old.AlbumEntity

interface AlbumDAO : PkDAO<AlbumEntity>, BaseDAO<AlbumEntity>
{
    // region Observable operations

    @Query("SELECT * FROM AlbumEntity WHERE pk = :pk")
    fun getByPkObservable(pk: Int) : LiveData<AlbumEntity>

    /**
     * Matches on the share_code column, not pk, so a caller that holds only a share code can still
     * observe the album.
     */
    @Query("SELECT * FROM AlbumEntity WHERE share_code = :shareCode")
    fun getByShareCodeObservable(shareCode: String) : LiveData<AlbumEntity>

    // endregion

    // region Get by operations
    @Query("SELECT * FROM AlbumEntity WHERE pk = :pk")
    fun getByPk(pk: Int) : AlbumEntity

    /**
     * Nullable return: null when no album carries this share code.
     */
    @Query("SELECT * FROM AlbumEntity WHERE share_code = :shareCode")
    fun getByShareCode(shareCode: String) : AlbumEntity?

    @Query("SELECT * FROM AlbumEntity")
    override fun getAllSync(): List<AlbumEntity>

    /**
     * Emits the whole table again after any write to AlbumEntity.
     */
    @Query("SELECT * FROM AlbumEntity")
    override fun getAllLD(): LiveData<List<AlbumEntity>>
    // endregion

    // region deprecated
    @Deprecated("Legacy")
    override fun getByPkLD(pk: Int) : LiveData<AlbumEntity>

    @Deprecated("Legacy")
    override fun getByPkSync(pk: Int) : AlbumEntity?

    @Deprecated("Legacy")
    override fun getByShareCodeSync(share_code: String) : AlbumEntity?

    override fun deleteAll()

    @Deprecated("Legacy")
    override fun getByShareCodeLD(share_code: String): LiveData<AlbumEntity>
    // endregion
}
