/*
 * Persists ordered hashtag lists: HashtagListItem rows tie a listId to hashtag keys with an idx,
 * and each read joins them to HashtagEntity sorted by idx. Links are written by persistListItems
 * during the inherited append or reset.
 */
package com.ralrivel.monkingmeapp.database.list

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrivel.monkingmeapp.model.list.HashtagListItem
import com.ralrivel.monkingmeapp.model.old.HashtagEntity

@Dao
abstract class HashtagListDAO : PersistentListDAO<HashtagEntity>() {

  @Query("SELECT count(id) $joinQuery")
  abstract override fun getListSize(listId: String): Int

  @Query("DELETE FROM HashtagListItem WHERE listId = :listId")
  protected abstract override fun clearListItems(listId: String)

  @Query("SELECT * $joinQuery ORDER BY HashtagListItem.idx ASC")
  abstract override fun getListDataSource(listId: String): DataSource.Factory<Int, HashtagEntity>

  @Query("SELECT * $joinQuery ORDER BY HashtagListItem.idx ASC")
  abstract override fun getInMemoryList(listId: String): List<HashtagEntity>

  /**
   * Positions continue from the current joined count, queried once per item, which counts only
   * links whose itemId matches a HashtagEntity username.
   */
  override fun persistListItems(listId: String, items: List<HashtagEntity>) {
    items.forEach {
      insertListItem(
        HashtagListItem(
          listId,
          it.id,
          getListSize(listId)
        )
      )
    }
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract fun insertListItem(listItem: HashtagListItem)

  companion object {
    // :listId is bound from the calling method's listId parameter.
    private const val joinQuery : String =
        "FROM HashtagEntity INNER JOIN HashtagListItem ON HashtagEntity.username = HashtagListItem.itemId WHERE HashtagListItem.listId = :listId"
  }
}
