/*
 * Narrows BaseDAO_Old to FetchingEntity types and adds no methods of its own.
 */
package com.ralrivel.monkingmeapp.database.support

import androidx.room.Dao
import com.ralrivel.monkingmeapp.model.old.support.FetchingEntity

@Dao
interface FetchingDAO<Entity: FetchingEntity> : BaseDAO_Old<Entity>
