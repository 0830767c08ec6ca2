/*
 * Holds ordered song lists as SongListItem links from a listId to SongEntity keys, joined back in
 * idx order. The inherited append and reset upsert songs and then call persistListItems to add
 * links.
 */
package com.ralrivel.monkingmeapp.database.list

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrivel.monkingmeapp.model.list.SongListItem
import com.ralrivel.monkingmeapp.model.old.song.SongEntity

@Dao
abstract class SongListDAO : PersistentListDAO<SongEntity>() {

  /**
   * Counts linked rows with an existing song; persistListItems uses it as the next position.
   */
  @Query("SELECT count(pk) $joinQuery")
  abstract override fun getListSize(listId: String): Int

  @Query("DELETE FROM SongListItem WHERE listId = :listId")
  protected abstract override fun clearListItems(listId: String)

  @Query("SELECT * $joinQuery ORDER BY SongListItem.idx ASC")
  abstract override fun getListDataSource(listId: String): DataSource.Factory<Int, SongEntity>

  @Query("SELECT * $joinQuery ORDER BY SongListItem.idx ASC")
  abstract override fun getInMemoryList(listId: String): List<SongEntity>

  /**
   * One count query per song: a list with 10 songs gives new ones 10, 11 and so on.
   */
  override fun persistListItems(listId: String, items: List<SongEntity>) {
    items.forEach {
      insertListItem(
        SongListItem(
          listId,
          it.pk,
          getListSize(listId)
        )
      )
    }
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract fun insertListItem(listItem: SongListItem)

  companion object {
    private const val joinQuery : String =
        "FROM SongEntity INNER JOIN SongListItem ON SongEntity.pk = SongListItem.itemId WHERE SongListItem.listId = :listId"
  }
}
