/*
 * Manages songs in SongEntity and the user's saved list in SavedSong. save and unsave manage
 * SavedSong rows by pk and give each new save a position one below the current lowest, so the
 * joined paging query, sorted by ascending position, lists the latest save first. Other members
 * write single columns of SongEntity: playing status, song type and lock date. Songs whose
 * songType is 'SYNCHRONIZED' form the downloaded set, which is read through both a paging factory
 * and a LiveData list.
 */
package com.ralrivel.monkingmeapp.database.old

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrivel.monkingmeapp.common.enums.SongType
import com.ralrivel.monkingmeapp.database.abstractions.BaseDAO
import com.ralrivel.monkingmeapp.database.support.PkDAO
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.model.song.SavedSong

interface SongDAO : PkDAO<SongEntity>, BaseDAO<SongEntity>
{
    // region Insert operations.
    // V OnConflictStrategy.REPLACE
    // C OnConflictStrategy.IGNORE
    // U OnConflictStrategy.IGNORE
    // --------------------------------------------------------------

    // CREATE - OnConflictStrategy.REPLACE
    // UPDATE - OnConflictStrategy.REPLACE
    // endregion

    // region Observable operations

    @Query("SELECT * FROM SongEntity WHERE pk = :pk")
    override fun getByPkLD(pk: Int) : LiveData<SongEntity>

    /**
     * LiveData lookup by share_code that emits again after writes to SongEntity.
     */
    @Query("SELECT * FROM SongEntity WHERE share_code = :share_code")
    override fun getByShareCodeLD(share_code: String) : LiveData<SongEntity>

    // endregion

    // region Get by operations

    // TODO: Abstract this into a category
    @Query("SELECT * FROM SongEntity WHERE pk = :pk")
    override fun getByPkSync(pk: Int) : SongEntity

    /**
     * Blocking lookup by share_code.
     */
    @Query("SELECT * FROM SongEntity WHERE share_code = :share_code")
    override fun getByShareCodeSync(share_code: String) : SongEntity

    // endregion

    @Query("SELECT * FROM SongEntity")
    override fun getAllSync(): List<SongEntity>

    @Query("SELECT * FROM SongEntity")
    override fun getAllLD(): LiveData<List<SongEntity>>

    /**
     * Empties SongEntity but leaves SavedSong rows in place.
     */
    @Query("DELETE FROM SongEntity")
    override fun deleteAll()

    // region PKs and ShareCode operations
    fun save(pk: Int)
    {
        // Example: with no position at or below 0 the query yields null, giving (1) - 1 = 0; a
        // lowest of -7 gives -8. A save that conflicts with an existing one is replaced under
        // REPLACE and moves to the front.
        addSaved(SavedSong(
            pk,
            // TODO: It would be better to make the position null by default, and make it null when unfollowing.
            (getLatestSavePosition() ?: 1) - 1))
    }

    fun unsave(pk: Int)
    {
        // Deletes only a row that was read back, so unsaving a song that is not saved does
        // nothing.
        val savedSong = getSavedSong(pk)

        if (savedSong != null)
        {
            deleteSaved(savedSong)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSaved(savedSong: SavedSong)

    @Delete
    fun deleteSaved(savedSong: SavedSong)

    /**
     * Batch form of addSaved under the same REPLACE rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSaved(savedSongs: List<SavedSong>)

    /**
     * Clears every saved row; SongEntity stays.
     */
    @Query("DELETE FROM SavedSong")
    fun unsaveAll()

    @Query("SELECT * FROM SavedSong WHERE pk = :pk")
    fun getSavedSong(pk: Int) : SavedSong

    @Query("SELECT * FROM SavedSong WHERE pk = :pk")
    fun getSavedSongObservable(pk: Int) : LiveData<SavedSong?>

    /**
     * Most negative position, which belongs to the newest save, or null.
     */
    @Query("SELECT position FROM SavedSong WHERE position <= 0 ORDER BY position ASC LIMIT 1")
    fun getLatestSavePosition() : Int?

    // endregion

    // region Paging operations

    @Query("SELECT s.* FROM SavedSong ss INNER JOIN SongEntity s ON s.pk=ss.pk ORDER BY ss.position ASC")
    fun getSavedSongsDataSource() : DataSource.Factory<Int, SongEntity>

    /**
     * Same filter as DOWNLOADED_SONGS_QUERY, served in pages.
     */
    @Query("SELECT * FROM SongEntity WHERE songType = 'SYNCHRONIZED'")
    fun getDownloadedSongsDataSource() : DataSource.Factory<Int, SongEntity>

    // endregion

    // region Hybrid operations set/get/observe the state

    @Query("UPDATE SongEntity SET playingStatus = :status WHERE pk = :pk")
    fun setPlayingStatus(pk: Int, status: Int)

    /**
     * Applies to every song regardless of pk.
     */
    @Query("UPDATE SongEntity SET playingStatus = '0'")
    fun resetAllPlayingStates()

    /**
     * Null when no song has this pk.
     */
    @Query("SELECT songType FROM SongEntity WHERE pk = :pk")
    fun getSongType(pk: Int) : SongType?

    @Query("SELECT songType FROM SongEntity WHERE pk = :pk")
    fun getSongTypeObservable(pk: Int) : LiveData<SongType?>

    /**
     * The type is written as a string, so it has to match the stored form that the 'SYNCHRONIZED'
     * filters and getSongType read back.
     */
    @Query("UPDATE SongEntity SET songType = :type WHERE pk = :pk")
    fun setSongType(pk: Int, type: String)

    /**
     * Because the method is suspend, Room runs it on its own executor, so a coroutine started from
     * the main thread can call it.
     */
    @Query("UPDATE SongEntity SET lockDate = :lockDate WHERE pk = :pk")
    suspend fun setLockDate(pk: Int, lockDate: Long)

    /**
     * Annotation arguments must be compile-time constants, which is why the SQL sits in a const
     * val.
     */
    @Query(DOWNLOADED_SONGS_QUERY)
    fun getDownloadedSongsObservable() : LiveData<List<SongEntity>>

    // endregion

    companion object {
        // Used only by getDownloadedSongsObservable; getDownloadedSongsDataSource repeats the same
        // SQL text inline.
        private const val DOWNLOADED_SONGS_QUERY = "SELECT * FROM SongEntity WHERE songType = 'SYNCHRONIZED'"
    }
}
