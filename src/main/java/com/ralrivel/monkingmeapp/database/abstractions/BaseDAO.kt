/*
 * Generic Room writes shared by entity DAOs; Room generates each body from its annotation.
 */
package com.ralrivel.monkingmeapp.database.abstractions

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

interface BaseDAO<T> {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(entity: T)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(entities: List<T>)

  /**
   * IGNORE makes an update that breaks a constraint skip the row instead of failing.
   */
  @Update(onConflict = OnConflictStrategy.IGNORE)
  fun update(entity: T)

  @Update
  fun update(entities: List<T>)

  @Delete
  fun delete(entity: T)

  @Delete
  fun delete(entities: List<T>)

  // Returns -1 when the row already exists.
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  fun insertOrIgnore(entity: T): Long

  /**
   * Room runs the block in one transaction, so its writes commit together.
   */
  @Transaction
  fun runInTransaction(block: () -> Unit) = block()
}
