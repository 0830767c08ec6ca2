/*
 * Saves ordered playlist lists as PlaylistListItem links to PlaylistEntity, keyed by listId with
 * an idx. Reads join both tables in idx order as a paging factory, a plain list or a live count;
 * the inherited append and reset drive the writes through persistListItems.
 */
package com.ralrivel.monkingmeapp.database.list

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrivel.monkingmeapp.model.list.PlaylistListItem
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity

@Dao
abstract class PlaylistListDAO : PersistentListDAO<PlaylistEntity>() {

  @Query("SELECT count(id) $joinQuery")
  abstract override fun getListSize(listId: String): Int

  /**
   * LiveData form of getListSize; Room re-runs it when the joined tables change.
   */
  @Query("SELECT count(id) $joinQuery")
  abstract fun getListSizeObservable(listId: String): LiveData<Int>

  @Query("DELETE FROM PlaylistListItem WHERE listId = :listId")
  protected abstract override fun clearListItems(listId: String)

  @Query("SELECT * $joinQuery ORDER BY PlaylistListItem.idx ASC")
  abstract override fun getListDataSource(listId: String): DataSource.Factory<Int, PlaylistEntity>

  @Query("SELECT * $joinQuery ORDER BY PlaylistListItem.idx ASC")
  abstract override fun getInMemoryList(listId: String): List<PlaylistEntity>

  /**
   * Same query and idx order as getListDataSource.
   */
  @Query("SELECT * $joinQuery ORDER BY PlaylistListItem.idx ASC")
  abstract fun getListDataSourceByLastUpdate(listId: String):
          DataSource.Factory<Int, PlaylistEntity>

  /**
   * The count is read before every insert, so a list with 1 playlist assigns 1, 2, 3 to three new
   * ones.
   */
  override fun persistListItems(listId: String, items: List<PlaylistEntity>) {
    items.forEach {
      insertListItem(
        PlaylistListItem(
          listId,
          it.pk,
          getListSize(listId)
        )
      )
    }
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract fun insertListItem(listItem: PlaylistListItem)

  companion object {
    private const val joinQuery : String =
        "FROM PlaylistEntity INNER JOIN PlaylistListItem ON PlaylistEntity.pk = PlaylistListItem.itemId WHERE PlaylistListItem.listId = :listId"
  }
}
