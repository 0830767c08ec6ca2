/*
 * Adapts a ListManager to the paging library's page-keyed data source. Each paging callback runs
 * the manager's fetch off the main thread and passes the resulting ListStatus to onLoaded.
 * onLoaded decides the outcome: errors publish a retry closure and the status, REFETCHED
 * invalidates the source, and FETCHED or REFETCHING set the status and deliver the page on the UI
 * thread. Observers read listStatus and retryCallback to show progress and offer retry. Subclasses
 * supply initialKey, TAG and how the first page reaches the paging callback.
 */
package com.ralrivel.monkingmeapp.listing.old.datasources.support

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.extra.ListStatus
import com.ralrivel.monkingmeapp.old.relations.support.entities.BaseEntityPagingRequestRelationEntity
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import trikita.log.Log

abstract class BaseDataSource<PkType, Entity : BaseEntity, Relation : BaseEntityPagingRequestRelationEntity, ResponseType : Any?>(
    val context: Context,
    val listManager: ListManager<PkType, Entity, Relation, ResponseType>
) : PageKeyedDataSource<Int, Entity>() {

    protected abstract val initialKey: Int?

    abstract val TAG: String

    val listStatus = MutableLiveData<ListStatus>()

    val retryCallback = MutableLiveData<() -> Unit>()

    /**
     * Seeds both LiveData with FETCHED and a no-op retry, so observers get a value before any load
     * finishes.
     */
    init {
        listStatus.postValue(ListStatus.FETCHED)
        retryCallback.postValue({})
    }

    /**
     * Reloads from initialKey with the flag set to true. A FETCHED result becomes REFETCHED, which
     * makes onLoaded invalidate this source so paging builds a new one. Other statuses pass
     * through unchanged.
     */
    val refreshCallback: () -> Unit = {
        doAsync {
            listManager.loadInitial(initialKey, true) { _, listStatus ->
                onLoaded(if (listStatus == ListStatus.FETCHED) ListStatus.REFETCHED else listStatus)
            }
        }
    }

    abstract fun onInitialLoaded(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Entity>,
        entitiesList: List<Entity>
    )

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Entity>
    ) {
        Log.d(TAG, "loadInitial")
        doAsync {
            // On failure, the same params and callback are retried, but only when an observer
            // invokes retryCallback.
            listManager.loadInitial(initialKey, false) { entitiesList, listStatus ->
                onLoaded(listStatus, successCallback = {
                    entitiesList ?: return@onLoaded
                    onInitialLoaded(params, callback, entitiesList)
                }, failureCallback = { loadInitial(params, callback) })
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Entity>) {
        Log.d(TAG, "loadAfter")
        doAsync {
            // The next key is params.key + 1, so after page 3 loads, page 4 is requested. A null
            // list skips onResult.
            listManager.load(params.key) { entitiesList, listStatus ->
                onLoaded(listStatus, successCallback = {
                    entitiesList ?: return@onLoaded
                    callback.onResult(entitiesList, params.key + 1)
                }, failureCallback = { loadAfter(params, callback) })
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Entity>) {
        Log.d(TAG, "loadBefore")
        doAsync {
            listStatus.postValue(ListStatus.FETCHING_PAGE)
            listManager.load(params.key) { entitiesList, listStatus ->
                onLoaded(listStatus, successCallback = {
                    entitiesList ?: return@onLoaded
                    callback.onResult(entitiesList, params.key - 1)
                }, failureCallback = { loadBefore(params, callback) })
            }
        }
    }

    /**
     * successCallback runs only for FETCHED and REFETCHING. failureCallback runs only when the
     * posted retry closure is invoked, and then inside doAsync.
     */
    internal fun onLoaded(
        listStatus: ListStatus,
        successCallback: () -> Unit = {},
        failureCallback: () -> Unit = {}
    ) {
        when (listStatus) {
            ListStatus.INITIAL_ERROR,
            ListStatus.INITIAL_NO_INTERNET,
            ListStatus.FETCH_ERROR,
            ListStatus.FETCH_NO_INTERNET -> {
                retryCallback.postValue({ doAsync { failureCallback() } })
                this.listStatus.postValue(listStatus)
            }
            ListStatus.REFETCHED -> invalidate()
            ListStatus.FETCHED,
            ListStatus.REFETCHING -> {
                // The status is set on the UI thread before successCallback runs, so observers see
                // it before the page is delivered.
                context.runOnUiThread {
                    this@BaseDataSource.listStatus.value = listStatus
                    successCallback()
                }
            }
            else -> {
                this.listStatus.postValue(listStatus)
            }
        }
    }
}
