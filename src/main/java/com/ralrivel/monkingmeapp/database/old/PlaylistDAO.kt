/*
 * Stores playlists and the user's follows of them. PlaylistEntity rows are found by pk or
 * share_code. FollowedPlaylist rows mark follows by pk and carry a position. follow writes a
 * FollowedPlaylist one position below the current lowest, unfollow deletes it when present, and
 * the joined paging query lists followed playlists newest first. No follower counter changes here.
 */
package com.ralrivel.monkingmeapp.database.old

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrivel.monkingmeapp.database.abstractions.BaseDAO
import com.ralrivel.monkingmeapp.database.support.PkDAO
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.model.playlist.FollowedPlaylist

interface PlaylistDAO : PkDAO<PlaylistEntity>, BaseDAO<PlaylistEntity>
{
    // region Insert operations.
    // V OnConflictStrategy.REPLACE
    // C OnConflictStrategy.IGNORE
    // U OnConflictStrategy.IGNORE
    // --------------------------------------------------------------

    // CREATE - OnConflictStrategy.REPLACE

    // endregion

    // region Observable operations

    @Query("SELECT * FROM PlaylistEntity WHERE pk = :pk")
    fun getByPkObservable(pk: Int) : LiveData<PlaylistEntity>

    /**
     * Matches on share_code rather than pk.
     */
    @Query("SELECT * FROM PlaylistEntity WHERE share_code = :share_code")
    fun getByShareCodeObservable(share_code: String) : LiveData<PlaylistEntity>

    // endregion

    // region Get by operations

    @Query("SELECT * FROM PlaylistEntity WHERE pk = :pk")
    fun getByPk(pk: Int) : PlaylistEntity

    /**
     * Blocking lookup by share code.
     */
    @Query("SELECT * FROM PlaylistEntity WHERE share_code = :share_code")
    fun getByShareCode(share_code: String) : PlaylistEntity

    // endregion

    @Deprecated("Legacy")
    override fun getByPkSync(pk: Int) : PlaylistEntity?

    @Deprecated("Legacy")
    override fun getByShareCodeSync(share_code: String) : PlaylistEntity?

    @Deprecated("Legacy")
    override fun getByPkLD(pk: Int) : LiveData<PlaylistEntity>

    /**
     * Deprecated LiveData lookup by share code, kept beside getByShareCodeObservable.
     */
    @Deprecated("Legacy")
    override fun getByShareCodeLD(share_code: String) : LiveData<PlaylistEntity>

    @Query("SELECT * FROM PlaylistEntity")
    override fun getAllSync(): List<PlaylistEntity>

    @Query("SELECT * FROM PlaylistEntity")
    override fun getAllLD(): LiveData<List<PlaylistEntity>>

    override fun deleteAll()

    // region PKs and ShareCode operations
    fun follow(pk: Int)
    {
        // Example: with no position at or below 0 the query gives null, so (1) - 1 = 0; a lowest
        // of -5 gives -6. A repeated follow whose row conflicts is replaced under REPLACE and
        // moves to the front.
        addFollow(FollowedPlaylist(
            pk,
            // TODO: It would be better to make the position null by default, and make it null when unfollowing.
            (getLatestFollowPosition() ?: 1) - 1))
    }

    fun unfollow(pk: Int)
    {
        // Deleting only a row that was read back means unfollowing a playlist that is not followed
        // does nothing.
        val followedPlaylist = getFollowedPlaylist(pk)

        if (followedPlaylist != null)
        {
            deleteFollow(followedPlaylist)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFollow(followedPlaylist: FollowedPlaylist)

    @Delete
    fun deleteFollow(followedPlaylist: FollowedPlaylist)

    /**
     * Batch insert under the same REPLACE rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFollow(followedPlaylists: List<FollowedPlaylist>)

    /**
     * Clears every follow; PlaylistEntity rows remain.
     */
    @Query("DELETE FROM FollowedPlaylist")
    fun unfollowAll()

    @Query("SELECT * FROM FollowedPlaylist WHERE pk = :pk")
    fun getFollowedPlaylist(pk: Int) : FollowedPlaylist

    @Query("SELECT * FROM FollowedPlaylist WHERE pk = :pk")
    fun getFollowedPlaylistObservable(pk: Int) : LiveData<FollowedPlaylist?>

    /**
     * Returns the most negative position, which belongs to the newest follow, or null.
     */
    @Query("SELECT position FROM FollowedPlaylist WHERE position <= 0 ORDER BY position ASC LIMIT 1")
    fun getLatestFollowPosition() : Int?

    // endregion

    // region Hybrid operations
    @Query("SELECT pk FROM FollowedPlaylist ORDER BY pk ASC")
    fun getFollowedPlaylistsPksObservable() : LiveData<List<Int>>

    /**
     * The inner join skips follows that have no PlaylistEntity row, and ascending position puts
     * the latest follow first.
     */
    @Query("SELECT p.* FROM FollowedPlaylist f INNER JOIN PlaylistEntity p ON p.pk = f.pk ORDER BY f.position ASC")
    fun getFollowedPlaylistsDataSource() : DataSource.Factory<Int, PlaylistEntity>
    // endregion

}
