/*
 * Loads a list page by page through a suspend loader, exposing the rows as a PagedList and the
 * loading progress as a LiveData of ListState. prepare builds the PagedList from the subclass's
 * data source factory and links its end-of-list callback to loadNext. start resets the page
 * counter and runs the first load, either as a refetch or as a first load depending on the cache
 * hooks. Each successful result passes through _onLoadSucceed, which hands the items to the
 * subclass, posts SUCCEED and advances currentPage. Each failure posts an error status carrying
 * the loader's message.
 */
package com.ralrivel.monkingmeapp.listing.providers

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.listing.providers.helpers.ListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class ListProvider<T> protected constructor(
    private val onLoadPage: (suspend (page: Int) -> Resource<List<T>>)?,
    paginated: Boolean
) {

    /**
     * load takes a loader without a page argument, and loadPage takes one that receives the page
     * index.
     */
    interface Builder<T> {
        fun load(load: suspend () -> Resource<List<T>>): ListProvider<T>

        fun loadPage(loadPage: suspend (page: Int) -> Resource<List<T>>): ListProvider<T>
    }

    enum class LoadType {
        FIRST,
        REFETCH,
        PAGE
    }

    /// List Data

    protected abstract val dataSourceFactory: DataSource.Factory<Int, T>
    /**
     * This is replaced in prepare, so observers must read pagedList after prepare has run, or they
     * stay attached to this empty placeholder.
     */
    private var _pagedList: LiveData<PagedList<T>> = MutableLiveData()
    val pagedList: LiveData<PagedList<T>>
        get() = _pagedList

    /// List State

    private val _listState: MutableLiveData<ListState> = MutableLiveData()
    val listState: LiveData<ListState>
        get() = _listState

    /// Dispatcher

    private var coroutineScope: CoroutineScope = GlobalScope

    /// List Manager Properties

    private var currentPage: Int = 0
    private var isPagingEnabled: Boolean = paginated
    /**
     * isPagingEnabled keeps the constructor flag, while canLoadPage is cleared by an empty page
     * and restored from isPagingEnabled by start.
     */
    private var canLoadPage: Boolean = paginated

    companion object {
        private const val TAG = "ListProv"
    }

    init {
        _listState.postValue(ListState())
    }

    /// Preparation

    protected open suspend fun isCacheAvailable(): Boolean {
        return true
    }

    protected open suspend fun didCacheExpire(): Boolean {
        return true
    }

    /**
     * For FIRST and REFETCH, this is also called with an empty list. For PAGE, it is only called
     * when the list is non-empty.
     */
    protected abstract suspend fun onLoadSucceed(items: List<T>, loadType: LoadType)

    /**
     * Pass the page size both as the paging page size and as the initial-load hint; 0 is the
     * initial key.
     */
    fun prepare(coroutineScope: CoroutineScope, pageSize: Int) {
        this.coroutineScope = coroutineScope
        _pagedList = dataSourceFactory.toLiveData(
            pageSize,
            0,
            object : PagedList.BoundaryCallback<T>() {
                override fun onItemAtEndLoaded(itemAtEnd: T) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    loadNext()
                }
            }
        )
    }

    /// Manage Loadings

    fun start() {
        Log.d(TAG, "Start")
        currentPage = 0
        canLoadPage = isPagingEnabled
        loadInitial()
    }

    /**
     * Both cache hooks default to true, so without overrides the initial load always goes through
     * refetch.
     */
    private fun loadInitial() {
        coroutineScope.launch(Dispatchers.IO) {
            if (isCacheAvailable()) {
                refetch()
            } else {
                loadFirst()
            }
        }
    }

    private fun loadNext(retry: Boolean = false) {
        coroutineScope.launch(Dispatchers.IO) {
            val onPageLoader = this@ListProvider.onLoadPage ?: return@launch
            Log.d(TAG, "Load next")
            if (!canLoadPage) return@launch
            // A page load starts only after the last load posted SUCCEED, or ERROR_PAGE on a retry,
            // so an error state blocks further paging until reload() or refresh().
            val status = listState.value?.status
            // listState.value only shows values that postValue has already dispatched to the main
            // thread.
            if (status != ListState.Status.SUCCEED &&
                !(retry && status == ListState.Status.ERROR_PAGE)) return@launch
            Log.d(TAG, "Loading next: $currentPage")
            _listState.postValue(ListState(ListState.Status.LOAD_PAGE))

            // currentPage counts successful loads, so after a successful first load the next
            // request asks for page 1.
            val result = onPageLoader(currentPage)
            result.data?.let {
                _onLoadSucceed(it, LoadType.PAGE)
            } ?: run {
                _listState.postValue(ListState(ListState.Status.ERROR_PAGE, result.message))
            }
        }
    }

    private suspend fun loadFirst() {
        Log.d(TAG, "Loading first")
        val onLoad = this@ListProvider.onLoadPage ?: return
        _listState.postValue(ListState(ListState.Status.LOAD_FIRST))

        val result = onLoad(0)
        result.data?.let {
            _onLoadSucceed(it, LoadType.FIRST)
        } ?: run {
            _listState.postValue(ListState(ListState.Status.ERROR_FIRST, result.message))
        }
    }

    private suspend fun refetch() {
        Log.d(TAG, "Refetch")
        val onLoad = this@ListProvider.onLoadPage ?: return
        // When the cache has not expired, this returns without posting any state and without
        // advancing currentPage.
        if (!didCacheExpire()) return
        Log.d(TAG, "Refetching")

        _listState.postValue(ListState(ListState.Status.LOAD_REFETCH))

        val result = onLoad(0)
        result.data?.let {
            _onLoadSucceed(it, LoadType.REFETCH)
        } ?: run {
            _listState.postValue(ListState(ListState.Status.ERROR_REFETCH, result.message))
        }
    }

    fun reload() {
        Log.d(TAG, "Reload")
        // currentPage stays 0 until a load succeeds, so a failed first load restarts from scratch.
        // Otherwise the failed page is retried: for example, if page 1 fails with ERROR_PAGE,
        // loadNext(retry = true) requests page 1 again.
        if (currentPage == 0)
            start()
        else
            loadNext(retry = true)
    }

    fun refresh() {
        Log.d(TAG, "Refresh")
        start()
    }

    private suspend fun _onLoadSucceed(items: List<T>, loadType: LoadType) {
        // An empty page marks the end of the list, but it still posts SUCCEED and increments
        // currentPage.
        if (loadType == LoadType.PAGE && items.isEmpty()) {
            canLoadPage = false
        } else {
            onLoadSucceed(items, loadType)
        }
        _listState.postValue(ListState(ListState.Status.SUCCEED))
        currentPage += 1
    }

}
