/*
 * Builds ListProviders whose items are stored under a listId through a PersistentListDAO. As in
 * the live variant, load turns a loader that takes no arguments into a page loader that is not
 * paginated, and loadPage keeps paging. Each Provider reads from the source it was given, or else
 * from the DAO's data source for listId. It writes results back under that listId, replacing them
 * on a refetch and appending them otherwise. fetchingFrequency, together with the stored last
 * fetch time, decides whether the cache has expired.
 */
package com.ralrivel.monkingmeapp.listing.providers

import androidx.paging.DataSource
import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.database.list.PersistentListDAO
import com.ralrivel.monkingmeapp.model.helper.Fetchable
import com.ralrivel.monkingmeapp.model.helper.Identifiable

class PersistentListProvider<T: Identifiable>(
        private val listId: String,
        private val listDao: PersistentListDAO<T>,
        private val fetchingFrequency: Fetchable.FetchingFrequency = Fetchable.FetchingFrequency.AT_APP_LAUNCH,
        private val source: DataSource.Factory<Int, T>? = null
) : ListProvider.Builder<T> {

    override fun load(load: suspend () -> Resource<List<T>>): ListProvider<T> {
        // The page number passed in is ignored.
        return Provider(listId, listDao, fetchingFrequency, source, { load() }, false)
    }

    override fun loadPage(loadPage: suspend (Int) -> Resource<List<T>>): ListProvider<T> {
        return Provider(listId, listDao, fetchingFrequency, source, loadPage, true)
    }

    private class Provider<T: Identifiable>(
            private val listId: String,
            private val listDAO: PersistentListDAO<T>,
            private val fetchingFrequency: Fetchable.FetchingFrequency,
            private val source: DataSource.Factory<Int, T>?,
            onLoadPage: suspend (pageNumber: Int) -> Resource<List<T>>,
            paginated: Boolean
    ) : ListProvider<T>(onLoadPage, paginated) {

        override val dataSourceFactory: DataSource.Factory<Int, T> get() {
            // A caller-supplied source takes precedence, but onLoadSucceed still writes to listDAO
            // under listId, so that source is not necessarily the data those writes change.
            return source ?: listDAO.getListDataSource(listId)
        }

        override suspend fun onLoadSucceed(items: List<T>, loadType: LoadType) {
            when(loadType) {
                // A refetch replaces everything stored for listId; every other load type appends,
                // so the pages build up in order.
                LoadType.REFETCH -> listDAO.reset(listId, items)
                else -> listDAO.append(listId, items)
            }
        }

        /**
         * Checks the DAO's in-memory list for listId rather than the paged list; an empty list
         * means there is no cache.
         */
        override suspend fun isCacheAvailable(): Boolean = listDAO.getInMemoryList(listId).size > 0

        override suspend fun didCacheExpire(): Boolean {
            // Reports the cache as expired exactly when fetchingFrequency says a fetch is due,
            // given the last fetch time stored for listId.
            return fetchingFrequency.shouldFetch(listDAO.getLastTimeFetched(listId))
        }
    }
}
