/*
 * Uses the username String as both key and share code, so share-code lookups just forward to the
 * username getters and the shared URL is the fetch URL.
 */
package com.ralrivel.monkingmeapp.repo.old.support

import android.content.Context

import androidx.lifecycle.LiveData

import com.ralrivel.monkingmeapp.database.support.UsernameDAO
import com.ralrivel.monkingmeapp.model.old.support.UsernameEntity

abstract class UsernameRepository<Entity : UsernameEntity>(private val usernameDAO: UsernameDAO<Entity>, context: Context) : FetchingRepository<String, Entity>(usernameDAO, context) {
    override val sharedUrl = fetchUrl

    override fun getEntityLD(pk: String): LiveData<Entity> = usernameDAO.getByUsernameLD(pk)

    override fun getEntitySync(pk: String): Entity? = usernameDAO.getByUsernameSync(pk)

    /**
     * Matches on username alone, so a stored row with the same username counts as existing
     * whatever its other fields.
     */
    override fun entityExists(entity: Entity): Boolean = (getEntitySync(entity.username) != null)

    override fun getEntityFromShareCodeSync(share_code: String): Entity? = getEntitySync(share_code)

    override fun getEntityFromShareCodeLD(share_code: String): LiveData<Entity> = getEntityLD(share_code)

    override fun shareCodeExists(share_code: String): Boolean = (getEntitySync(share_code) != null)
}
