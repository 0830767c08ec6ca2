/*
 * Base for ordered, cached lists: each list has a PersistentList row with a fetch time, and
 * subclasses link it to item rows. append and reset each run as one transaction: upsert the items,
 * make sure the list row exists, then let the subclass add link rows; reset first drops the old
 * links and afterwards stamps the fetch time.
 */
package com.ralrivel.monkingmeapp.database.list

import androidx.paging.DataSource
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ralrivel.monkingmeapp.model.list.PersistentList

abstract class PersistentListDAO<T> {

  /**
   * Does nothing here, so without an override only items and the list row are written.
   */
  @Transaction
  protected open fun persistListItems(listId: String, items: List<T>) {
    // Override this method if items have more relations or reference tables.
  }

  @Transaction
  open fun append(listId: String, items: List<T>) {
    persistItems(items)
    persistList(PersistentList(listId))
    persistListItems(listId, items)
  }

  @Transaction
  open fun reset(listId: String, items: List<T> = emptyList()) {
    // Only link rows are removed; the item rows themselves stay in their tables.
    clearListItems(listId)
    persistItems(items)
    persistList(PersistentList(listId))
    persistListItems(listId, items)
    // Must follow persistList: the UPDATE matches nothing unless the list row already exists.
    updateLastTimeFetched(listId, System.currentTimeMillis())
  }

  protected abstract fun clearListItems(listId: String)

  abstract fun getListDataSource(listId: String): DataSource.Factory<Int, T>

  abstract fun getInMemoryList(listId: String): List<T>

  @Query("SELECT lastTimeFetched FROM PersistentList WHERE listId = :listId")
  abstract fun getLastTimeFetched(listId: String): Long

  @Query("UPDATE PersistentList SET lastTimeFetched = :lastTimeFetched WHERE listId = :listId")
  protected abstract fun updateLastTimeFetched(listId: String, lastTimeFetched: Long)

  // Returns -1 when the row already exists.
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  protected abstract fun insertItem(item: T): Long

  @Update(onConflict = OnConflictStrategy.IGNORE)
  protected abstract fun updateItem(item: T)

  // Keeps an existing list row, and with it lastTimeFetched, untouched.
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  protected abstract fun persistList(persistentList: PersistentList)

  protected open fun upsertItem(item: T) {
    if (insertItem(item) == -1L) {
      updateItem(item)
    }
  }

  protected open fun persistItems(items: List<T>) {
    items.forEach(::upsertItem)
  }

  abstract fun getListSize(listId: String): Int
}
