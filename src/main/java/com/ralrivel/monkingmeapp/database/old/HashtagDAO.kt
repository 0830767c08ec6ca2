/*
 * Stores hashtags and the user's likes of them. HashtagEntity rows hold hashtag data and are
 * looked up by name. LikedHashtag rows mark likes and carry a position. like writes a LikedHashtag
 * one position below the current lowest, and unlike deletes the row only when one exists. Liking
 * changes no counter on HashtagEntity.
 */
package com.ralrivel.monkingmeapp.database.old

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrivel.monkingmeapp.database.abstractions.BaseDAO
import com.ralrivel.monkingmeapp.database.support.UsernameDAO
import com.ralrivel.monkingmeapp.model.hashtag.LikedHashtag
import com.ralrivel.monkingmeapp.model.old.HashtagEntity

@Dao
interface HashtagDAO : UsernameDAO<HashtagEntity>, BaseDAO<HashtagEntity>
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
    @Query("SELECT * FROM HashtagEntity WHERE name = :name")
    fun getByNameObservable(name: String) : LiveData<HashtagEntity>
    // endregion

    // region Get by operations

    @Query("SELECT * FROM HashtagEntity WHERE name = :name")
    fun getByName(name: String) : HashtagEntity

    @Query("SELECT * FROM HashtagEntity")
    override fun getAllSync(): List<HashtagEntity>

    @Query("SELECT * FROM HashtagEntity")
    override fun getAllLD(): LiveData<List<HashtagEntity>>
    // endregion

    // region PKs and ShareCode operations
    fun like(name: String)
    {
        // Same position scheme as follows: with no row at or below 0 the result is 0, and a lowest
        // of -2 gives -3. No existence check runs first, so a like that conflicts with an existing
        // one is overwritten under REPLACE with the new position.
        addLike(LikedHashtag(
            name,
            // TODO: It would be better to make the position null by default, and make it null when unfollowing.
            (getLatestLikePosition() ?: 1) - 1))
    }

    fun unlike(name: String)
    {
        // Reads the row first so that deleteLike receives the stored entity; when there is no
        // like, nothing is deleted.
        val likedHashtag = getLikedHashtag(name)

        if (likedHashtag != null)
        {
            deleteLike(likedHashtag)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLike(likedHashtag: LikedHashtag)

    @Delete
    fun deleteLike(likedHashtag: LikedHashtag)

    /**
     * Batch form of addLike, under the same REPLACE rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLike(likedHashtag: List<LikedHashtag>)

    /**
     * Removes every like at once; HashtagEntity rows stay.
     */
    @Query("DELETE FROM LikedHashtag")
    fun unlikeAll()

    @Query("SELECT * FROM LikedHashtag")
    fun getLikedHashtags() : List<LikedHashtag>

    /**
     * Most negative position among likes, or null when none is at or below zero.
     */
    @Query("SELECT position FROM LikedHashtag WHERE position <= 0 ORDER BY position ASC LIMIT 1")
    fun getLatestLikePosition() : Int?

    @Query("SELECT * FROM LikedHashtag WHERE name = :name")
    fun getLikedHashtagObservable(name: String) : LiveData<LikedHashtag>

    /**
     * Blocking read that unlike relies on.
     */
    @Query("SELECT * FROM LikedHashtag WHERE name = :name")
    fun getLikedHashtag(name: String) : LikedHashtag

    // endregion

    // region deprecated
    @Deprecated("Legacy")
    @Query("SELECT * FROM HashtagEntity WHERE username = :username")
    override fun getByUsernameSync(username: String) : HashtagEntity?

    @Query("DELETE FROM HashtagEntity")
    override fun deleteAll()

    /**
     * Deprecated; filters HashtagEntity by a username column rather than by name.
     */
    @Deprecated("Legacy")
    @Query("SELECT * FROM HashtagEntity WHERE username = :username")
    override fun getByUsernameLD(username: String) : LiveData<HashtagEntity>
    // endregion

    // region Hybrid operations
    @Query("SELECT name FROM LikedHashtag ORDER BY name ASC")
    fun getLikedHashtagsIdsObservable() : LiveData<List<String>>

    /**
     * Sorted by name, not by position, so the order does not follow the order of liking.
     */
    @Query("SELECT * FROM LikedHashtag ORDER BY name ASC")
    fun getLikedHashtagsObservable() : LiveData<List<LikedHashtag>>
    // endregion
}
