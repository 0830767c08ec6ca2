/*
 * Stores ordered reward lists: RewardListItem rows bind a listId to RewardEntity keys with an idx,
 * and reads join the tables sorted by idx. The inherited append and reset upsert rewards, then
 * call persistListItems to add links.
 */
package com.ralrivel.monkingmeapp.database.list

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrivel.monkingmeapp.model.list.RewardListItem
import com.ralrivel.monkingmeapp.model.old.RewardEntity

@Dao
abstract class RewardListDAO : PersistentListDAO<RewardEntity>() {

  @Query("SELECT count(id) $joinQuery")
  abstract override fun getListSize(listId: String): Int

  @Query("DELETE FROM RewardListItem WHERE listId = :listId")
  protected abstract override fun clearListItems(listId: String)

  /**
   * Returns a paging factory; Room pages the same join in idx order.
   */
  @Query("SELECT * $joinQuery ORDER BY RewardListItem.idx ASC")
  abstract override fun getListDataSource(listId: String): DataSource.Factory<Int, RewardEntity>

  @Query("SELECT * $joinQuery ORDER BY RewardListItem.idx ASC")
  abstract override fun getInMemoryList(listId: String): List<RewardEntity>

  /**
   * Each link takes the count of linked rewards at that moment, so an empty list gets 0, 1, 2 for
   * three rewards.
   */
  override fun persistListItems(listId: String, items: List<RewardEntity>) {
    items.forEach {
      insertListItem(
        RewardListItem(
          listId,
          it.pk,
          getListSize(listId)
        )
      )
    }
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract fun insertListItem(listItem: RewardListItem)

  companion object {
    private const val joinQuery : String =
        "FROM RewardEntity INNER JOIN RewardListItem ON RewardEntity.pk = RewardListItem.itemId WHERE RewardListItem.listId = :listId"
  }
}
