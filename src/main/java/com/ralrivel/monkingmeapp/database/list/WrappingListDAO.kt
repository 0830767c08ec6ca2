/*
 * Keeps ordered lists of WrappingModel rows through WrappingListItem links and reads them by idx,
 * either whole or only unwrapped entries. Unlike the other list DAOs it places new links after the
 * highest stored idx, inserts them in one batch, and also removes single links or trims a list.
 */
package com.ralrivel.monkingmeapp.database.list

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrivel.monkingmeapp.model.WrappingModel
import com.ralrivel.monkingmeapp.model.list.WrappingListItem
import com.ralrivel.monkingmeapp.model.wrap.UnwrappedModel

@Dao
abstract class WrappingListDAO : PersistentListDAO<WrappingModel>() {

  @Query("SELECT count(wrappingId) $joinQuery")
  abstract override fun getListSize(listId: String): Int

  @Query("DELETE FROM WrappingListItem WHERE listId = :listId")
  protected abstract override fun clearListItems(listId: String)

  @Query("SELECT * $joinQuery ORDER BY WrappingListItem.idx ASC")
  abstract override fun getListDataSource(listId: String): DataSource.Factory<Int, WrappingModel>

  @Query("SELECT * $joinQuery ORDER BY WrappingListItem.idx ASC")
  abstract override fun getInMemoryList(listId: String): List<WrappingModel>

  /**
   * Aliases wrappingId as id for UnwrappedModel and keeps only rows whose status is NULL.
   */
  @Query(
    "SELECT wrappingId as id, * $joinQuery " +
        "AND status IS NULL ORDER BY WrappingListItem.idx ASC"
  )
  abstract fun getUnwrappedDataSource(listId: String): DataSource.Factory<Int, UnwrappedModel>

  @Query(
    "SELECT wrappingId as id, * $joinQuery " +
        "AND status IS NULL ORDER BY WrappingListItem.idx ASC"
  )
  abstract fun getUnwrappedInMemoryList(listId: String): List<UnwrappedModel>

  /**
   * MAX over no rows yields NULL, hence the nullable return.
   */
  @Query("SELECT MAX(idx) FROM WrappingListItem where listId = :listId")
  protected abstract fun getLastIndex(listId: String): Int?

  @Query("DELETE FROM WrappingListItem where listId = :listId AND itemId = :itemId")
  abstract fun deleteItem(listId: String, itemId: String)

  /**
   * Positions follow the highest idx, so new links still go after the last one even when
   * deleteItem or limitList left gaps: max idx 4 makes three new items 5, 6, 7, and an empty list
   * starts them at 0.
   */
  override fun persistListItems(listId: String, items: List<WrappingModel>) {
    val maxIndex = getLastIndex(listId) ?: -1

    val listItems = items.mapIndexed { index: Int, item: WrappingModel ->
      WrappingListItem(
        listId = listId,
        itemId = item.id,
        position = index + maxIndex + 1
      )
    }
    insertListItem(listItems)
  }

  /**
   * Rows with idx up to and including maxItems stay: maxItems 10 keeps idx 10 and deletes idx 11.
   */
  @Query("DELETE FROM WrappingListItem WHERE listId = :listId AND idx > :maxItems")
  abstract fun limitList(listId: String, maxItems: Int)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract fun insertListItem(listItems: List<WrappingListItem>)

  companion object {
    private const val joinQuery : String =
      "FROM WrappingModel INNER JOIN WrappingListItem ON WrappingModel.wrappingId = WrappingListItem.itemId WHERE WrappingListItem.listId = :listId"
  }
}
