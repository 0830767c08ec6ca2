/*
 * Upserts via insertOrIgnore, calling update only when it returns -1; the list form repeats this
 * per entity.
 */
@file:JvmName("BaseDAOKt")

package com.ralrivel.monkingmeapp.database.abstractions

inline fun <T> BaseDAO<T>.upsert(entity: T) {
  val returnValue = insertOrIgnore(entity)
  if (returnValue == -1L) {
    update(entity)
  }
}

inline fun <T> BaseDAO<T>.upsert(entities: List<T>) {
  entities.forEach {
    val returnValue = insertOrIgnore(it)
    if (returnValue == -1L) {
      update(it)
    }
  }
}
