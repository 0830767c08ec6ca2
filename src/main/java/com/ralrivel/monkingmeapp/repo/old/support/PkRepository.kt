/*
 * Looks up entities by their Int pk through the DAO, either as LiveData or synchronously, and
 * forwards share-code lookups to the DAO's share-code queries. Both existence checks are built on
 * the synchronous getters, so they return false when no row matches.
 */
package com.ralrivel.monkingmeapp.repo.old.support

import android.content.Context

import androidx.lifecycle.LiveData

import com.ralrivel.monkingmeapp.database.support.PkDAO
import com.ralrivel.monkingmeapp.model.old.support.PkEntity

abstract class PkRepository<Entity : PkEntity>(private val pkDAO: PkDAO<Entity>, context: Context) : FetchingRepository<Int, Entity>(pkDAO, context) {
    override fun getEntityLD(pk: Int): LiveData<Entity> = pkDAO.getByPkLD(pk)

    override fun getEntitySync(pk: Int): Entity? = pkDAO.getByPkSync(pk)

    /**
     * Only the pk is compared, so an entity whose other fields changed still counts as existing.
     */
    override fun entityExists(entity: Entity): Boolean = (getEntitySync(entity.pk) != null)

    override fun getEntityFromShareCodeSync(share_code: String): Entity? = pkDAO.getByShareCodeSync(share_code)

    override fun getEntityFromShareCodeLD(share_code: String): LiveData<Entity> = pkDAO.getByShareCodeLD(share_code)

    override fun shareCodeExists(share_code: String): Boolean = (getEntityFromShareCodeSync(share_code) != null)
}
