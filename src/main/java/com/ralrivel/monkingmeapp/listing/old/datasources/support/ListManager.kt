/*
 * Keeps a paged list of entities backed by a local store and filled from the network when needed.
 * buildList wires a data source factory into a LiveData paged list, and the data sources call
 * loadInitial and load for each page. Those read the entities stored for the page's request path
 * and call the subclass's fetchList only when nothing is stored or a refetch is due. Fetch results
 * come back through onFetched, onFailure or onNoInternet, which report a ListStatus through the
 * same callback. skipFetch and isRefetched are shared between these calls and change how the next
 * load behaves.
 */
package com.ralrivel.monkingmeapp.listing.old.datasources.support

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.extra.ListStatus
import com.ralrivel.monkingmeapp.old.relations.support.entities.BaseEntityPagingRequestRelationEntity
import com.ralrivel.monkingmeapp.old.relations.support.repositories.BaseEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.old.support.BaseRepository
import com.ralrivel.monkingmeapp.repo.old.support.IO_EXECUTOR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import trikita.log.Log

abstract class ListManager<PkType, Entity : BaseEntity,
        Relation : BaseEntityPagingRequestRelationEntity, ResponseType>(
    val context: Context,
    val requestPath: RequestPath,
    val fetchingFrequency: FetchingFrequency,
    val entityRepository: BaseRepository<PkType, Entity>,
    val relationRepository: BaseEntityPagingRequestRelationRepository<PkType, Entity, Relation>,
    val responseConverter: ResponseConverter<ResponseType, Entity>
) {

    companion object {
        val PAGE_KEY = "<page_key>"
    }

    protected open val TAG = "PMM - PagReqListManager"

    /**
     * Set by onFetched after a refetch so that the next loadInitial skips the frequency check
     * once; that loadInitial then clears it.
     */
    private var isRefetched = false

    protected abstract fun fetchList(
        requestPath: RequestPath,
        callback: (dataList: List<Entity>?, listStatus: ListStatus) -> Unit,
        currentListStatus: ListStatus
    )

    /**
     * When true, an empty stored page is handed on as empty instead of triggering fetchList.
     */
    private var skipFetch = false


    fun buildList(skipFetch: Boolean = false): ListWrapper<Entity> {
        this.skipFetch = skipFetch

        val sourceFactory = getDataSourceFactory()

        // switchMap follows whichever data source is current, so status and retry survive
        // invalidation.
        val listStatus = Transformations.switchMap(sourceFactory.dataSourceLD) { it.listStatus }
        val retryFetch = Transformations.switchMap(sourceFactory.dataSourceLD) { it.retryCallback }
        val refreshFetch: () -> Unit = { sourceFactory.dataSourceLD.value?.refreshCallback?.invoke() }
        // Sets skipFetch before invalidating, so the data source the paging library builds next
        // sees the new value.
        val refresh: (Boolean) -> Unit = { skipFetch ->
            this@ListManager.skipFetch = skipFetch
            sourceFactory.dataSourceLD.value?.invalidate()
        }

        // Pages hold 15 items and load on IO_EXECUTOR.
        val list =
            LivePagedListBuilder(sourceFactory, 15).setFetchExecutor(IO_EXECUTOR).build()

        return ListWrapper<Entity>(list, listStatus, retryFetch, refreshFetch, refresh)
    }

    /**
     * Page 3 gives a rawPath with PAGE_KEY replaced by "3", plus "3" as the second argument; a
     * null page returns requestPath unchanged.
     */
    fun buildFullRequestPath(page: Int?): RequestPath {
        return if (page != null) {
            RequestPath(
                requestPath.rawPath
                    .replace(PAGE_KEY, page.toString()),
                page.toString()
            )
        } else requestPath
    }

    fun loadInitial(page: Int? = null, forceRefetch: Boolean, callback: (List<Entity>?, ListStatus) -> Unit) {
        loadList(page, callback, ListStatus.FETCHING_INITIAL) {list ->
            doAsync {
                // Make sure the list is not empty as well
                var listStatus = ListStatus.FETCHED
                // Refetches when forced, or when the stored list is non-empty, no refetch just
                // finished and fetchingFrequency judges the path's lastTimeFetched stale.
                if ((!isRefetched && !list.isEmpty() &&
                                fetchingFrequency.shouldFetch(
                                        relationRepository.getRelation(
                                                buildFullRequestPath(
                                                page))
                                                .lastTimeFetched))
                        || forceRefetch) {
                    listStatus = ListStatus.REFETCHING
                    context.runOnUiThread {
                        fetchList(buildFullRequestPath(page), callback, ListStatus.REFETCHING)
                    }
                } else isRefetched = false
                // On a refetch the stored list is still delivered at once, tagged REFETCHING,
                // while the network call runs.
                callback(list, listStatus)

            }
        }
    }

    fun load(page: Int? = null, callback: (List<Entity>?, ListStatus) -> Unit) {
        Log.d(TAG, "Loading page: ${buildFullRequestPath(page)}")
        loadList(page, callback, ListStatus.FETCHING_PAGE){list ->
            callback(list, ListStatus.FETCHED)
        }
    }

    private fun loadList(page: Int?, callback: (List<Entity>?, ListStatus) -> Unit, currentListStatus : ListStatus, onListStored : (List<Entity>) -> Unit){
        // Reports the loading status with a null list before any lookup.
        callback(null, currentListStatus)

        // Stored entities for this page's request path.
        val entityList = getEntitiesFromPagingRequest(buildFullRequestPath(page))
        if (entityList.isEmpty() && !skipFetch) {
            context.runOnUiThread {
                fetchList(buildFullRequestPath(page), callback, currentListStatus)
            }
        } else {
            onListStored(entityList)
        }
    }

    protected abstract fun getDataSourceFactory(): BaseDataSourceFactory<PkType, Entity, Relation, ResponseType>

    fun getEntitiesFromPagingRequest(fullRequestPath: RequestPath): List<Entity> {
        return relationRepository.getEntitiesFromPagingRequest(fullRequestPath)
    }


    /**
     * Not called from main thread.
     */
    protected fun saveRelationAndUpdateList(fullRequestPath: RequestPath, entityList: List<Entity>) {
        // The index is the position in the response, so a skipped entity leaves a gap in the
        // stored order.
        entityList.forEachIndexed { index, entity ->
            if (entityRepository.shouldSkipEntity(entity)) return@forEachIndexed
            entityRepository.insertEntitySync(entity)
            relationRepository.addRelationSync(fullRequestPath, entity, index)
        }
    }

    fun <Response> onFetched(
        fullRequestPath: RequestPath,
        response: Response?,
        callback: (List<Entity>?, ListStatus) -> Unit,
        currentListStatus: ListStatus
    ) {
        // A null response returns without invoking the callback.
        response?.let {
            GlobalScope.launch(Dispatchers.IO) {
                // The cast is unchecked and relies on fetchList passing a ResponseType.
                val entityList = responseConverter.getEntityListFromResponse(it as ResponseType)
                var listStatus = ListStatus.FETCHED
                if (currentListStatus == ListStatus.REFETCHING) {
                    listStatus = ListStatus.REFETCHED

                    isRefetched = true
                    // Removes the relations stored for the manager's requestPath before the new
                    // entities are saved.
                    relationRepository.deleteFullPagingRequest(requestPath)
                }
                saveRelationAndUpdateList(fullRequestPath, entityList)
                // The callback gets the list re-read from the store, not the converted response.
                callback(getEntitiesFromPagingRequest(fullRequestPath), listStatus)
            }
        }
    }

    fun onFailure(callback: (List<Entity>?, ListStatus) -> Unit, currentListStatus: ListStatus) {
        // For example, FETCHING_PAGE maps to FETCH_ERROR and REFETCHING maps to REFETCH_ERROR.
        val listStatus = when (currentListStatus) {
            ListStatus.FETCHING_INITIAL -> ListStatus.INITIAL_ERROR
            ListStatus.REFETCHING -> ListStatus.REFETCH_ERROR
            else -> ListStatus.FETCH_ERROR
        }

        callback(null, listStatus)
    }

    fun onNoInternet(callback: (List<Entity>?, ListStatus) -> Unit, currentListStatus: ListStatus) {
        // Uses the same mapping as onFailure, but with no-internet statuses.
        val listStatus = when (currentListStatus) {
            ListStatus.FETCHING_INITIAL -> ListStatus.INITIAL_NO_INTERNET
            ListStatus.REFETCHING -> ListStatus.REFETCH_NO_INTERNET
            else -> ListStatus.FETCH_NO_INTERNET
        }

        callback(null, listStatus)
    }
}
