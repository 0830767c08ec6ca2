/*
 * Stores ordered album lists: AlbumListItem rows link a listId to AlbumEntity keys with an idx,
 * and queries join them back in idx order. Writes go through the inherited append and reset, which
 * call persistListItems after the albums themselves are upserted.
 */
package com.ralrivel.monkingmeapp.database.list

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrivel.monkingmeapp.model.list.AlbumListItem
import com.ralrivel.monkingmeapp.model.old.AlbumEntity

@Dao
abstract class AlbumListDAO : PersistentListDAO<AlbumEntity>() {

  @Query("SELECT count(id) $joinQuery")
  abstract override fun getListSize(listId: String): Int

  @Query("SELECT count(id) $joinQuery")
  abstract fun getListSizeObservable(listId: String): LiveData<Int>

  @Query("DELETE FROM AlbumListItem WHERE listId = :listId")
  protected abstract override fun clearListItems(listId: String)

  @Query("SELECT * $joinQuery ORDER BY AlbumListItem.idx ASC")
  abstract override fun getListDataSource(listId: String): DataSource.Factory<Int, AlbumEntity>

  @Query("SELECT * $joinQuery ORDER BY AlbumListItem.idx ASC")
  abstract override fun getInMemoryList(listId: String): List<AlbumEntity>

  /**
   * Each position is the joined count read just before that insert, so on a list already holding 3
   * albums the next two get idx 3 and 4.
   */
  override fun persistListItems(listId: String, items: List<AlbumEntity>) {
    items.forEach {
      insertListItem(
        AlbumListItem(
          listId,
          it.pk,
          getListSize(listId)
        )
      )
    }
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract fun insertListItem(listItem: AlbumListItem)

  companion object {
    // Shared clause; only links whose album row exists are counted or returned.
    private const val joinQuery : String = "FROM AlbumEntity INNER JOIN AlbumListItem ON AlbumEntity.pk = AlbumListItem.itemId WHERE AlbumListItem.listId = :listId"
  }
}
