/*
 * Tracks artists and which of them the user follows. ArtistEntity rows hold artist data and a
 * followers counter. FollowedArtist rows mark follows and carry a position that orders the
 * followed list. follow and unfollow read the FollowedArtist row, write or delete it, and change
 * the counter only when the follow state actually changes. Each new follow takes a position one
 * below the current lowest, so the joined paging query, sorted by ascending position, lists the
 * latest follow first and drops follow rows that have no ArtistEntity row.
 */
package com.ralrivel.monkingmeapp.database.old

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrivel.monkingmeapp.database.abstractions.BaseDAO
import com.ralrivel.monkingmeapp.database.support.UsernameDAO
import com.ralrivel.monkingmeapp.model.artist.FollowedArtist
import com.ralrivel.monkingmeapp.model.old.ArtistEntity

@Dao
interface ArtistDAO : UsernameDAO<ArtistEntity>, BaseDAO<ArtistEntity>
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

    @Query("SELECT * FROM ArtistEntity WHERE username = :username")
    fun getByUsernameObservable(username: String) : LiveData<ArtistEntity>

    // endregion

    // region Get by operations

    @Query("SELECT * FROM ArtistEntity WHERE username = :username")
    fun getByUsername(username: String) : ArtistEntity

    @Query("SELECT * FROM ArtistEntity")
    override fun getAllSync(): List<ArtistEntity>

    @Query("SELECT * FROM ArtistEntity")
    override fun getAllLD(): LiveData<List<ArtistEntity>>
    // endregion

    // region PKs and ShareCode operations
    fun follow(username: String)
    {
        // Checked before addFollow writes, because afterwards the row would always exist and a new
        // follow could not be told apart from a repeated one.
        val alreadyFollowed = getFollowedArtist(username) != null
        // Position example: when no row sits at 0 or below, the query yields null, so the first
        // follow gets (1) - 1 = 0; if the lowest is -3, the next follow gets -4. A repeated follow
        // that conflicts with the existing row is overwritten under REPLACE, which moves the
        // artist to the front.
        addFollow(FollowedArtist(
            username,
            // TODO: It would be better to make the position null by default, and make it null when unfollowing.
            (getLatestFollowPosition() ?: 1) - 1))

        // Runs after the follow row is written, only when no row for this username already
        // existed.
        if (!alreadyFollowed)
            increaseFollowers(username)
    }

    fun unfollow(username: String)
    {
        // Deleting and decrementing only when a row was found means a second unfollow does not
        // lower the followers count again.
        val followedArtist = getFollowedArtist(username)

        if (followedArtist != null)
        {
            deleteFollow(followedArtist)
            decreaseFollowers(username)
        }
    }

    /**
     * REPLACE lets follow rewrite an existing follow row with a fresh position.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFollow(followedArtist: FollowedArtist)

    @Delete
    fun deleteFollow(followedArtist: FollowedArtist)

    /**
     * Batch form of addFollow under the same REPLACE rule; it does not touch followers counts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFollow(followedArtists: List<FollowedArtist>)

    /**
     * Only non-positive positions count, so the result is the most negative, newest position, or
     * null when there are none.
     */
    @Query("SELECT position FROM FollowedArtist WHERE position <= 0 ORDER BY position ASC LIMIT 1")
    fun getLatestFollowPosition() : Int?

    @Query("UPDATE ArtistEntity SET followers = followers + :amount WHERE username = :username")
    fun increaseFollowers(username: String, amount: Int = 1)

    /**
     * Plain SQL subtraction with no lower bound; unfollow calls it only after it has found and
     * deleted a follow row.
     */
    @Query("UPDATE ArtistEntity SET followers = followers - :amount WHERE username = :username")
    fun decreaseFollowers(username: String, amount: Int = 1)

    /**
     * Clears every follow row but leaves the followers counts in ArtistEntity unchanged.
     */
    @Query("DELETE FROM FollowedArtist")
    fun unfollowAll()

    /**
     * Emits null while the artist is not followed, so follow state can be observed directly.
     */
    @Query("SELECT * FROM FollowedArtist WHERE username = :username")
    fun getFollowedArtistObservable(username: String) : LiveData<FollowedArtist?>

    /**
     * Blocking lookup that follow and unfollow use to decide whether a follow row exists.
     */
    @Query("SELECT * FROM FollowedArtist WHERE username = :username")
    fun getFollowedArtist(username: String) : FollowedArtist

    // endregion

    // region deprecated
    @Deprecated("Legacy")
    @Query("SELECT * FROM ArtistEntity WHERE username = :username")
    override fun getByUsernameSync(username: String) : ArtistEntity?

    @Query("DELETE FROM ArtistEntity")
    override fun deleteAll()

    /**
     * Deprecated; runs the same query as getByUsernameObservable.
     */
    @Deprecated("Legacy")
    @Query("SELECT * FROM ArtistEntity WHERE username = :username")
    override fun getByUsernameLD(username: String) : LiveData<ArtistEntity>
    // endregion

    // region Paging operations
    @Query("SELECT a.* FROM FollowedArtist f INNER JOIN ArtistEntity a ON a.username=f.username ORDER BY f.position ASC")
    fun getFollowedArtistsDataSource() : DataSource.Factory<Int, ArtistEntity>
    // endregion

    // region Hybrid operations
    @Query("SELECT username FROM FollowedArtist ORDER BY username ASC")
    fun getFollowedArtistsUsernamesObservable() : LiveData<List<String>>
    // endregion
}
