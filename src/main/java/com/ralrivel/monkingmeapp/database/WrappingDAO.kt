/*
 * Room DAO giving WrappingModel only BaseDAO's generic writes, with no queries.
 */
package com.ralrivel.monkingmeapp.database

import androidx.room.Dao
import com.ralrivel.monkingmeapp.database.abstractions.BaseDAO
import com.ralrivel.monkingmeapp.model.WrappingModel

@Dao
abstract class WrappingDAO : BaseDAO<WrappingModel>
