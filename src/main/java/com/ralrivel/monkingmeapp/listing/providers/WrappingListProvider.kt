/*
 * Builds list providers that keep a list of UnwrappedModel items in a WrappingListDAO under one
 * listId. Each builder method creates the private Provider with the same listId, dao, fetching
 * frequency and sort policy, and differs only in the page loader and the paginated flag. The
 * Provider reads pages from the DAO through the sort policy and writes each successful load back
 * to the DAO. It also asks the DAO whether a cache exists and whether it has expired.
 */
package com.ralrivel.monkingmeapp.listing.providers

import androidx.paging.DataSource
import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.database.list.WrappingListDAO
import com.ralrivel.monkingmeapp.listing.providers.helpers.SortPolicy
import com.ralrivel.monkingmeapp.model.WrappingModel
import com.ralrivel.monkingmeapp.model.helper.Fetchable
import com.ralrivel.monkingmeapp.model.wrap.UnwrappedModel

class WrappingListProvider(
    private val listId: String,
    private val dao: WrappingListDAO,
    private val fetchingFrequency: Fetchable.FetchingFrequency = Fetchable.FetchingFrequency.AT_APP_LAUNCH,
    private val sortPolicy: SortPolicy<UnwrappedModel> = SortPolicy.Default()
): ListProvider.Builder<UnwrappedModel> {

    /**
     * Wraps each fetched WrappingModel in an UnwrappedModel, then hands off to load. A null data
     * list stays null instead of becoming empty.
     */
    fun loadWrapping(
        load: suspend () -> Resource<List<WrappingModel>>
    ): ListProvider<UnwrappedModel> {
        return load { load().mapData { list -> list?.map { UnwrappedModel(it) } } }
    }

    override fun load(
        load: suspend () -> Resource<List<UnwrappedModel>>
    ): ListProvider<UnwrappedModel> {
        // With paginated = false, the page number passed to onLoadPage is ignored, so every call
        // runs the same whole-list fetch.
        return Provider(
            listId = listId,
            dao = dao,
            fetchingFrequency = fetchingFrequency,
            sortPolicy = sortPolicy,
            onLoadPage = { load() },
            paginated = false
        )
    }

    fun loadPageWrapping(
        loadPage: suspend (Int) -> Resource<List<WrappingModel>>
    ): ListProvider<UnwrappedModel> {
        // Wraps items the same way as loadWrapping, one page at a time, passing the page number
        // through unchanged.
        return loadPage { page -> loadPage(page).mapData { list -> list?.map { UnwrappedModel(it) } } }
    }

    override fun loadPage(
        loadPage: suspend (Int) -> Resource<List<UnwrappedModel>>
    ): ListProvider<UnwrappedModel> {
        return Provider(
            listId = listId,
            dao = dao,
            fetchingFrequency = fetchingFrequency,
            sortPolicy = sortPolicy,
            onLoadPage = loadPage,
            paginated = true
        )
    }

    /**
     * With no loader, this provider only serves what the DAO already holds for listId.
     */
    fun fixed(): ListProvider<UnwrappedModel> {
        return Provider(
            listId = listId,
            dao = dao,
            fetchingFrequency = fetchingFrequency,
            sortPolicy = sortPolicy,
            onLoadPage = null,
            paginated = false
        )
    }

    private class Provider(
        private val listId: String,
        private val dao: WrappingListDAO,
        private val fetchingFrequency: Fetchable.FetchingFrequency,
        private val sortPolicy: SortPolicy<UnwrappedModel>,
        onLoadPage: (suspend (Int) -> Resource<List<UnwrappedModel>>)?,
        paginated: Boolean
    ): ListProvider<UnwrappedModel>(onLoadPage, paginated) {
        /**
         * mapByPage sorts each page on its own, so the order holds within a page but not across
         * pages.
         */
        override val dataSourceFactory: DataSource.Factory<Int, UnwrappedModel> get() =
            dao.getUnwrappedDataSource(listId).mapByPage { sortPolicy.sort(it) }

        // A refetch replaces the stored list, any other load appends to it
        override suspend fun onLoadSucceed(items: List<UnwrappedModel>, loadType: LoadType) {
            // Only the wrapping model of each item is stored.
            val wrapping = items.map(UnwrappedModel::wrapping)
            when (loadType) {
                LoadType.REFETCH -> dao.reset(listId, wrapping)
                else -> dao.append(listId, wrapping)
            }
        }

        /**
         * An empty stored list counts as no cache at all.
         */
        override suspend fun isCacheAvailable(): Boolean =
            dao.getUnwrappedInMemoryList(listId).isNotEmpty()

        /**
         * The fetching frequency decides expiry from the last fetch time stored for this listId.
         */
        override suspend fun didCacheExpire(): Boolean =
            fetchingFrequency.shouldFetch(dao.getLastTimeFetched(listId))
    }
}
