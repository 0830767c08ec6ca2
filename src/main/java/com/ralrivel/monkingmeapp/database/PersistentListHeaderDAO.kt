/*
 * Room DAO for list headers: BaseDAO writes plus one lookup by list id.
 */
package com.ralrivel.monkingmeapp.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralrivel.monkingmeapp.database.abstractions.BaseDAO
import com.ralrivel.monkingmeapp.model.PersistentListHeader

@Dao
abstract class PersistentListHeaderDAO : BaseDAO<PersistentListHeader> {

  /**
   * The LiveData re-emits on table changes and carries null while no row matches.
   */
  @Query("SELECT * FROM PersistentListHeader WHERE PersistentListHeader.listId = :listId")
  abstract fun getPersistentListHeaderObservable(listId: String): LiveData<PersistentListHeader>
}
