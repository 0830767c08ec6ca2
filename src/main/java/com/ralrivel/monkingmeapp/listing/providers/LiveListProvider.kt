/*
 * Builds ListProvider instances that keep their items in a table reached through a BaseDAO and
 * show them through a paging DataSource. load wraps a loader that takes no arguments into a page
 * loader that ignores the page number, and marks the provider as not paginated; loadPage passes
 * its loader through and marks the provider as paginated. Each Provider sorts the items page by
 * page as the source emits them. It writes each successful load back through the DAO, and the
 * source then shows the new items.
 */
package com.ralrivel.monkingmeapp.listing.providers

import androidx.paging.DataSource
import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.database.abstractions.BaseDAO
import com.ralrivel.monkingmeapp.listing.providers.helpers.SortPolicy

class LiveListProvider<T>(
        private val dao: BaseDAO<T>,
        private val source: DataSource.Factory<Int, T>,
        private val sortPolicy: SortPolicy<T> = SortPolicy.Default()
) : ListProvider.Builder<T> {

    override fun load(load: suspend () -> Resource<List<T>>): ListProvider<T> {
        // The lambda's only parameter, the page number, is never read.
        return Provider(dao, source, sortPolicy, { load() }, false)
    }

    override fun loadPage(loadPage: suspend (pageNumber: Int) -> Resource<List<T>>): ListProvider<T> {
        return Provider(dao, source, sortPolicy, loadPage, true)
    }

    private class Provider<T>(
            private val dao: BaseDAO<T>,
            private val source: DataSource.Factory<Int, T>,
            private val sortPolicy: SortPolicy<T>,
            onLoadPage: suspend (pageNumber: Int) -> Resource<List<T>>,
            paginated: Boolean
    ) : ListProvider<T>(onLoadPage, paginated) {

        override val dataSourceFactory: DataSource.Factory<Int, T> get() {
            // mapByPage sorts each page on its own, so the order holds within a page but not
            // across page boundaries.
            return source.mapByPage { sortPolicy.sort(it) }
        }

        /**
         * Gives false while pagedList holds no value yet, and also when its snapshot is empty.
         */
        override suspend fun isCacheAvailable(): Boolean = pagedList.value?.snapshot()?.isNotEmpty() ?: false

        override suspend fun onLoadSucceed(items: List<T>, loadType: LoadType) {
            // The transaction makes the delete and the insert one unit.
            dao.runInTransaction {
                // A refetch replaces the items currently shown
                if (loadType == LoadType.REFETCH) {
                    // Only the items already loaded into the paged list are deleted; filterNotNull
                    // drops placeholder slots, and rows that were never loaded stay in the table.
                    pagedList.value?.snapshot()?.filterNotNull()?.let {
                        dao.delete(it)
                    }
                }

                dao.insert(items)
            }
        }
    }
}
