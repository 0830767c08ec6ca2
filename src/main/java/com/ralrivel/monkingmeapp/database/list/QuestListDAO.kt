/*
 * Keeps ordered quest lists as QuestListItem links to QuestEntity, read back by idx. Every query,
 * counting included, sees only quests with an action_type set and isavailable equal to 1.
 */
package com.ralrivel.monkingmeapp.database.list

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrivel.monkingmeapp.model.list.QuestListItem
import com.ralrivel.monkingmeapp.model.old.QuestEntity

@Dao
abstract class QuestListDAO : PersistentListDAO<QuestEntity>() {

  @Query("SELECT count(id) $joinQuery")
  abstract override fun getListSize(listId: String): Int

  @Query("DELETE FROM QuestListItem WHERE listId = :listId")
  protected abstract override fun clearListItems(listId: String)

  @Query("SELECT * $joinQuery ORDER BY QuestListItem.idx ASC")
  abstract override fun getListDataSource(listId: String): DataSource.Factory<Int, QuestEntity>

  @Query("SELECT * $joinQuery ORDER BY QuestListItem.idx ASC")
  abstract override fun getInMemoryList(listId: String): List<QuestEntity>

  /**
   * Positions come from the filtered count: with 5 links of which 2 point to unavailable quests,
   * the next quest gets idx 3.
   */
  override fun persistListItems(listId: String, items: List<QuestEntity>) {
    items.forEach {
      insertListItem(
        QuestListItem(
          listId,
          it.pk,
          getListSize(listId)
        )
      )
    }
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract fun insertListItem(listItem: QuestListItem)

  companion object {
    // These filters sit in the shared clause, so the DELETE is the only query here that ignores
    // them.
    private const val joinQuery: String =
      "FROM QuestEntity INNER JOIN QuestListItem ON QuestEntity.pk = QuestListItem.itemId " +
          "WHERE QuestListItem.listId = :listId AND QuestEntity.action_type IS NOT NULL " +
          "AND QuestEntity.isavailable = 1"
  }
}
