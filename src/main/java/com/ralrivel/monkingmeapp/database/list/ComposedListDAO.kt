/*
 * Stores ordered lists of InnerList rows through ComposedListItem links keyed by listId and idx.
 * Reads join the two tables in idx order; writes arrive via the inherited append and reset, which
 * call persistListItems.
 */
package com.ralrivel.monkingmeapp.database.list

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrivel.monkingmeapp.model.InnerList
import com.ralrivel.monkingmeapp.model.list.ComposedListItem

@Dao
abstract class ComposedListDAO : PersistentListDAO<InnerList>() {

  /**
   * Counts linked rows whose InnerList exists, which also serves as the next free position.
   */
  @Query("SELECT count(innerId) $joinQuery")
  abstract override fun getListSize(listId: String): Int

  @Query("DELETE FROM ComposedListItem WHERE listId = :listId")
  protected abstract override fun clearListItems(listId: String)

  @Query("SELECT * $joinQuery ORDER BY ComposedListItem.idx ASC")
  abstract override fun getListDataSource(listId: String): DataSource.Factory<Int, InnerList>

  @Query("SELECT * $joinQuery ORDER BY ComposedListItem.idx ASC")
  abstract override fun getInMemoryList(listId: String): List<InnerList>

  /**
   * Same join with rows whose numItems is 0 or NULL dropped, so only lists with contents are
   * paged.
   */
  @Query("SELECT * $joinQuery AND numItems > 0 ORDER BY ComposedListItem.idx ASC")
  abstract fun getNonEmptyWrappingListDataSource(listId: String): DataSource.Factory<Int, InnerList>

  /**
   * Example: with 2 linked lists, three new ones get idx 2, 3 and 4.
   */
  override fun persistListItems(listId: String, items: List<InnerList>) {
    items.forEach {
      insertListItem(
        ComposedListItem(
          listId,
          it.id,
          getListSize(listId)
        )
      )
    }
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract fun insertListItem(listItem: ComposedListItem)

  companion object {
    private const val joinQuery : String =
        "FROM InnerList INNER JOIN ComposedListItem ON InnerList.innerId = ComposedListItem.itemId WHERE ComposedListItem.listId = :listId"
  }
}
