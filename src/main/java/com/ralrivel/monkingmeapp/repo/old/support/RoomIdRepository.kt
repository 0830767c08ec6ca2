/*
 * Looks up entities by their Int roomId through the DAO, as LiveData or synchronously; unlike
 * PkRepository it takes no Context and adds no share-code lookups.
 */
package com.ralrivel.monkingmeapp.repo.old.support

import androidx.lifecycle.LiveData

import com.ralrivel.monkingmeapp.database.support.RoomIdDAO
import com.ralrivel.monkingmeapp.model.old.support.RoomIdEntity

abstract class RoomIdRepository<Entity : RoomIdEntity>(private val roomIdDAO: RoomIdDAO<Entity>) : BaseRepository<Int, Entity>(roomIdDAO) {
    override fun getEntityLD(roomId: Int): LiveData<Entity> = roomIdDAO.getByRoomIdLD(roomId)

    override fun getEntitySync(roomId: Int): Entity? = roomIdDAO.getByRoomIdSync(roomId)

    override fun entityExists(entity: Entity): Boolean = (getEntitySync(entity.roomId) != null)
}
