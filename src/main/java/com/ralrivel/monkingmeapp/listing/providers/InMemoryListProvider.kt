/*
 * Builds list providers that keep every fetched item in one in-memory list and serve it to the
 * Paging library as offset-keyed pages. Results arrive through onLoadSucceed, which appends to the
 * cache or, on a refetch, replaces it. It then invalidates the live data source so paging rebuilds
 * it from the factory over the updated list. Pages are deduplicated by id on each read and sorted
 * by the policy as they leave the factory.
 */
package com.ralrivel.monkingmeapp.listing.providers

import android.util.Log
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.listing.providers.helpers.SortPolicy
import com.ralrivel.monkingmeapp.model.helper.Identifiable
import kotlin.math.min

class InMemoryListProvider<T : Identifiable>(
  private val sortPolicy: SortPolicy<T> = SortPolicy.Default()) : ListProvider.Builder<T> {

  override fun load(load: suspend () -> Resource<List<T>>): ListProvider<T> {
    // The single-shot loader ignores the page index, and the provider is marked non-paginated.
    return Provider(sortPolicy, { load() }, false)
  }

  override fun loadPage(loadPage: suspend (Int) -> Resource<List<T>>): ListProvider<T> {
    return Provider(sortPolicy, loadPage, true)
  }

  private class Provider<T : Identifiable>(
    private val sortPolicy: SortPolicy<T>,
    onLoadPage: suspend (Int) -> Resource<List<T>>,
    paginated: Boolean) : ListProvider<T>(onLoadPage, paginated) {

    private val itemsList = ArrayList<T>()

    // Every page handed out is sorted with the configured policy
    override val dataSourceFactory: DataSource.Factory<Int, T> = object : DataSource.Factory<Int, T>() {
      override fun create(): DataSource<Int, T> = createDataSource()
    }
      get() {
        // The getter wraps the factory again on every access, and the sort applies to each page on
        // its own, not across the whole list.
        return field.mapByPage { sortPolicy.sort(it) }
      }

    /**
     * The cache counts as available once any successful load has added items.
     */
    override suspend fun isCacheAvailable() = itemsList.isNotEmpty()
    override suspend fun onLoadSucceed(items: List<T>, loadType: LoadType) {
      Log.d(TAG, "Load succeed: $loadType")

      synchronized(itemsList) {
        if (loadType == LoadType.REFETCH) itemsList.clear()
        itemsList.addAll(items)
      }

      // Invalidating forces a fresh data source that rereads itemsList; with no paged list yet,
      // nothing is invalidated.
      pagedList.value?.dataSource?.invalidate()
    }

    private fun createDataSource(): DataSource<Int, T> {
      return object : PageKeyedDataSource<Int, T>() {
        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
          Log.d(TAG, "Load initial")
          // Starts at page 0 and passes the load size as the next key, so later keys are item
          // offsets rather than page numbers.
          callback.onResult(getItems(0, params.requestedLoadSize), null, params.requestedLoadSize)
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
          Log.d(TAG, "Load after")
          val offset = params.key
          // For example, key 20 and size 10 read items 0–29, drop the first 20 to yield items
          // 20–29, and hand on 30 as the next key.
          callback.onResult(getItems(0, offset + params.requestedLoadSize).drop(offset), offset + params.requestedLoadSize)
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
          Log.d(TAG, "Load before")
          val page = params.key
          callback.onResult(getItems(page, params.requestedLoadSize), page - 1)
        }
      }
    }

    // Returns one page of the cached items, keeping only the first item for each id
    private fun getItems(page: Int, pageSize: Int): List<T> {
      // Copied under the lock so a concurrent onLoadSucceed cannot change the list during the
      // read.
      val items = synchronized(itemsList) { itemsList.distinctBy { it.id } }

      // Both bounds are clamped to the size: with 4 items, page 0 of size 10 gives items 0–3, and
      // page 1 gives an empty list.
      val offset = min(page * pageSize, items.size)
      val limit = min(offset + pageSize, items.size)

      return ArrayList<T>().apply {
        addAll(items.subList(offset, limit))
      }
    }

    companion object {
      private const val TAG = "InMemoryListProvider"
    }
  }
}
