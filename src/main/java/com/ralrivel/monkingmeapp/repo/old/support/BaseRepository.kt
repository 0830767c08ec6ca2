package com.ralrivel.monkingmeapp.repo.old.support

import androidx.lifecycle.LiveData
import com.ralrivel.monkingmeapp.database.support.BaseDAO_Old
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity

abstract class BaseRepository<PkType, Entity: BaseEntity>
        (private val baseDAO: BaseDAO_Old<Entity>) {

    open val TAG: String = "PMM-BaseRepo"

    fun deleteAll() = baseDAO.deleteAll()
    fun getAllSync() = baseDAO.getAllSync()
    fun getAllLD() = baseDAO.getAllLD()


    open fun shouldSkipEntity(entity: Entity) = false

    open fun insertEntitySync(newEntity: Entity) {
        // Falls back to an update when the row already exists
        if (baseDAO.insertLegacy(newEntity) == -1L) {
            updateEntitySync(newEntity)
        }
    }

    /**
     * Called by insertEntitySync only when insertLegacy returns -1; overrides change how an
     * existing row is updated.
     */
    protected open fun updateEntitySync(newEntity: Entity) {
        baseDAO.updateLegacy(newEntity)
    }
    /**
     * Runs on the single IO thread, so async inserts and deletes apply in the order they were
     * submitted.
     */
    fun insertEntityAsync(newEntity: Entity) = dbThread {
        insertEntitySync(newEntity)
    }

    /**
     * The providing entity in this method should be existed in db(have auto generated id).
     */
    open fun deleteEntitySync(entity: Entity) {
        baseDAO.deleteLegacy(entity)
    }
    fun deleteEntityAsync(entity: Entity) = dbThread {
        deleteEntitySync(entity)
    }


    abstract fun entityExists(entity: Entity): Boolean

    /**
     * This method should be runnable in the UI thread,
     * so if fetching the data is asynchronous, here no need to surround it with dbThread.
     */
    abstract fun getEntityLD(pk: PkType): LiveData<Entity>
    abstract fun getEntitySync(pk: PkType): Entity?
}
