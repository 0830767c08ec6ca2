/*
 * Stores profile rows keyed by username, with lookups as LiveData or blocking reads, a full clear,
 * and counter queries on the quantityInMyKomt column. getCurrentBananas observes that column as a
 * Flow and emits null when no profile matches. updateBananas sets the value outright. addtBananas
 * and substractBananas change it relative to the stored value, each in a single UPDATE.
 */
package com.ralrivel.monkingmeapp.database.old

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralrivel.monkingmeapp.database.abstractions.BaseDAO
import com.ralrivel.monkingmeapp.database.support.UsernameDAO
import com.ralrivel.monkingmeapp.model.old.ProfileEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileDAO : UsernameDAO<ProfileEntity>, BaseDAO<ProfileEntity> {
    // region Insert operations.
    // V OnConflictStrategy.REPLACE
    // C OnConflictStrategy.IGNORE
    // U OnConflictStrategy.IGNORE
    // --------------------------------------------------------------

    // CREATE - OnConflictStrategy.REPLACE
    // UPDATE - OnConflictStrategy.REPLACE
    // CUSTOM UPDATE - for updating partial entities
    // endregion

    // region Observable operations
    @Query("SELECT * FROM ProfileEntity WHERE username = :username")
    fun getByUsernameObservable(username: String): LiveData<ProfileEntity>
    // endregion

    // region Get by operations
    @Query("SELECT * FROM ProfileEntity WHERE username = :username")
    fun getByUsername(username: String): ProfileEntity?

    @Query("SELECT * FROM ProfileEntity")
    override fun getAllSync(): List<ProfileEntity>

    /**
     * Emits the full profile list again after any write to ProfileEntity.
     */
    @Query("SELECT * FROM ProfileEntity")
    override fun getAllLD(): LiveData<List<ProfileEntity>>
    // endregion

    // region PKs and ShareCodes
    @Query("DELETE FROM ProfileEntity")
    override fun deleteAll()
    // endregion

    @Deprecated("Legacy")
    @Query("SELECT * FROM ProfileEntity WHERE username = :username")
    override fun getByUsernameLD(username: String): LiveData<ProfileEntity>

    /**
     * Deprecated; runs the same query as getByUsername.
     */
    @Deprecated("Legacy")
    @Query("SELECT * FROM ProfileEntity WHERE username = :username")
    override fun getByUsernameSync(username: String): ProfileEntity?

    // region Hybrid operations

    @Query("SELECT quantityInMyKomt FROM profileEntity WHERE username = :username limit 1")
    fun getCurrentBananas(username: String): Flow<Int?>

    /**
     * Sets an absolute value; when no profile has the username, no row changes.
     */
    @Query("Update ProfileEntity SET quantityInMyKomt = :amount WHERE username = :username")
    fun updateBananas(username: String, amount: Int)

    /**
     * The arithmetic runs in SQL, so Kotlin needs no read-modify-write; for example, a stored 10
     * plus an amount of 5 gives 15. A NULL stored value stays NULL under SQL arithmetic.
     */
    @Query("Update ProfileEntity SET quantityInMyKomt = quantityInMyKomt + :amount WHERE username = :username")
    fun addtBananas(username: String, amount: Int)

    /**
     * The reverse of addtBananas: 10 minus 3 gives 7. There is no floor, so larger amounts produce
     * negatives.
     */
    @Query("Update ProfileEntity SET quantityInMyKomt = quantityInMyKomt - :amount WHERE username = :username")
    fun substractBananas(username: String, amount: Int)
    // endregion
}
