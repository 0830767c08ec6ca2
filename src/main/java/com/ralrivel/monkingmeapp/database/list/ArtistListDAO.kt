/*
 * Keeps ordered artist lists as ArtistListItem link rows joined to ArtistEntity, read back by idx
 * through a paging factory or a plain list. The inherited append and reset upsert the artists,
 * then call persistListItems to add links.
 */
package com.ralrivel.monkingmeapp.database.list

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrivel.monkingmeapp.model.list.ArtistListItem
import com.ralrivel.monkingmeapp.model.old.ArtistEntity

@Dao
abstract class ArtistListDAO : PersistentListDAO<ArtistEntity>() {

  @Query("SELECT count(id) $joinQuery")
  abstract override fun getListSize(listId: String): Int

  @Query("DELETE FROM ArtistListItem WHERE listId = :listId")
  protected abstract override fun clearListItems(listId: String)

  @Query("SELECT * $joinQuery ORDER BY ArtistListItem.idx ASC")
  abstract override fun getListDataSource(listId: String): DataSource.Factory<Int, ArtistEntity>

  @Query("SELECT * $joinQuery ORDER BY ArtistListItem.idx ASC")
  abstract override fun getInMemoryList(listId: String): List<ArtistEntity>

  /**
   * getListSize runs again for every item, so each link takes the joined count at the moment of
   * its insert, which counts only links whose itemId matches an ArtistEntity username.
   */
  override fun persistListItems(listId: String, items: List<ArtistEntity>) {
    items.forEach {
      insertListItem(
        ArtistListItem(
          listId,
          it.id,
          getListSize(listId)
        )
      )
    }
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract fun insertListItem(listItem: ArtistListItem)

  companion object {
    private const val joinQuery : String =
        "FROM ArtistEntity INNER JOIN ArtistListItem ON ArtistEntity.username = ArtistListItem.itemId WHERE ArtistListItem.listId = :listId"
  }
}
