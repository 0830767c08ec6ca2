/*
 * Keeps PagingRequestEntity rows keyed by a path string, mapping BaseRepository's generic lookups
 * onto the DAO's path queries.
 */
package com.ralrivel.monkingmeapp.repo.old

import androidx.lifecycle.LiveData
import com.ralrivel.monkingmeapp.database.old.PagingRequestDAO
import com.ralrivel.monkingmeapp.model.old.PagingRequestEntity
import com.ralrivel.monkingmeapp.repo.old.support.BaseRepository
import javax.inject.Singleton

@Singleton
class PagingRequestRepository(val pagingRequestDAO: PagingRequestDAO) :
    BaseRepository<String, PagingRequestEntity>(pagingRequestDAO) {

    override val TAG = "PMM-PagReqRepo"

    override fun getEntityLD(path: String): LiveData<PagingRequestEntity> {
        return pagingRequestDAO.getByPathLD(path)
    }

    override fun getEntitySync(path: String): PagingRequestEntity? {
        return pagingRequestDAO.getByPathSync(path)
    }

    /**
     * Existence is checked by the serialized path alone, so two entities whose paths serialize to
     * the same string count as the same entity.
     */
    override fun entityExists(entity: PagingRequestEntity): Boolean {
        return getEntitySync(entity.path.serialize()) != null
    }
}
