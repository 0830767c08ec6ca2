/*
 * Merges several inner POST lists into one paged list. fetchList reads the page number from the
 * request path and fires one request per item. Each response sets that item's status and data, and
 * updateMergedListState waits until every item has answered. It then builds one JSONObject keyed
 * by item path and reports success, failure or no internet to the base ListManager. The items and
 * currentPage are state shared across all requests: items are reset after each page is settled,
 * and currentPage stops a page that was already delivered from being sent twice.
 */
package com.ralrivel.monkingmeapp.listing.old.datasources.mergedPostedList

import android.content.Context

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.listing.old.datasources.support.BaseDataSourceFactory
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ResponseConverter
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.extra.ListStatus
import com.ralrivel.monkingmeapp.old.relations.support.entities.BaseEntityPagingRequestRelationEntity
import com.ralrivel.monkingmeapp.old.relations.support.repositories.BaseEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.old.support.BaseRepository

import org.json.JSONArray
import org.json.JSONObject

import trikita.log.Log

/**
 * The base path given to ListManager is listId plus a trailing slash plus PAGE_KEY, and fetchList
 * expects a page number in place of that key.
 */
class MergedPostedListManager<PkType, Entity : BaseEntity, Relation : BaseEntityPagingRequestRelationEntity>(
    context: Context,
    val listId: RequestPath,
    val listItems: ArrayList<MergedPostedListItem>,
    fetchingFrequency: FetchingFrequency,
    entityRepository: BaseRepository<PkType, Entity>,
    relationRepository: BaseEntityPagingRequestRelationRepository<PkType, Entity, Relation>,
    responseConverter: ResponseConverter<JSONObject, Entity>,
    val fetchMode : FetchMode = FetchMode.MULTI_PAGE
) : ListManager<PkType, Entity, Relation, JSONObject>(
    context,
    buildRequestPath(listId, ListManager.PAGE_KEY),
    fetchingFrequency,
    entityRepository,
    relationRepository,
    responseConverter
) {

    override val TAG = "PMM-MergPostList"

    override fun getDataSourceFactory(): BaseDataSourceFactory<PkType, Entity, Relation, JSONObject> {
        return MergedPostedDataSourceFactory(context, this, fetchMode)
    }

    /**
     * Highest page already handed on; -1 means none, so page 0 passes the check in
     * updateMergedListState.
     */
    private var currentPage = -1

    override fun fetchList(
        requestPath: RequestPath,
        callback: (List<Entity>?, ListStatus) -> Unit,
        currentListStatus: ListStatus
    ) {
        Log.d(TAG, "Fetching page for master list: $requestPath")
        // The page number is whatever follows the list's base path
        val page = requestPath.rawPath.removePrefix(buildRequestPath(listId, "").rawPath).toInt()
        // A request for page 0 starts the list over
        if (page == 0) currentPage = -1
        val model = MasterListModel(
            requestPath,
            page,
            callback,
            currentListStatus
        )
        // Every inner request gets the same MasterListModel, so whichever callback arrives last
        // can settle the whole page.
        listItems.forEachIndexed { index, _ -> fetchListItem(index, page, model) }
    }

    private fun fetchListItem(itemIndex: Int, page: Int, masterList: MasterListModel<Entity>) {
        val item = listItems[itemIndex]
        Log.d(TAG, "Fetching page for inner list: ${item.path} | in page: $page")
        // Each callback records a status on its item and then calls updateMergedListState. The
        // params are rebuilt per page, so the item's stored params keep the placeholder.
        object : Request.Post(context, item.path, item.rebuildParamsForPage(page)) {
            override fun onSuccess(response: JSONArray, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Fetch succeed for inner list: ${item.path} | in page: $page")
                item.parseList(response)
                item.status = MergedPostedListItem.ItemStatus.SUCCESS
                listItems[itemIndex] = item
                updateMergedListState(masterList)
            }

            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Fetch succeed for inner list: ${item.path} | in page: $page")
                item.parseList(response)
                item.status = MergedPostedListItem.ItemStatus.SUCCESS
                listItems[itemIndex] = item
                updateMergedListState(masterList)
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Fetch failed for inner list: ${item.path} | in page: $page")
                item.status = MergedPostedListItem.ItemStatus.FAILED
                listItems[itemIndex] = item
                updateMergedListState(masterList)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(TAG, "Fetch no internet for inner list: ${item.path} | in page: $page")
                item.status = MergedPostedListItem.ItemStatus.NO_INTERNET
                listItems[itemIndex] = item
                updateMergedListState(masterList)
            }
        }
    }

    internal fun updateMergedListState(masterListModel: MasterListModel<Entity>) {
        Log.d(TAG, "Inner list callback")
        // Because forEach is inline, this return leaves updateMergedListState itself, so nothing
        // happens until every item has a status.
        listItems.forEach { if (it.status == null) return }
        // Ignore pages that were already delivered
        if(masterListModel.currentPage <= currentPage) {
            // The items are still reset, so results from a stale page don't linger into the next
            // fetch.
            resetItems()
            return
        }
        currentPage = masterListModel.currentPage

        // Items that share the same path overwrite each other here, and an item that failed
        // contributes its empty list.
        val serializedLists = JSONObject().apply {
            listItems.forEach { put(it.path.path, it.serializedList) }
        }

        // One success is enough: e.g. statuses SUCCESS and FAILED still deliver the merged object,
        // with the failed item's list empty.
        listItems.forEach {
            if (it.status == MergedPostedListItem.ItemStatus.SUCCESS) {
                Log.d(TAG, "Fetch succeed for master page: ${masterListModel.requestPath}")
                onFetched(masterListModel.requestPath, serializedLists, masterListModel.callback, masterListModel.currentListStatus)
                resetItems()
                return
            }
        }

        // Reached only when no item succeeded; any failure outranks no internet.
        listItems.forEach {
            if (it.status == MergedPostedListItem.ItemStatus.FAILED) {
                Log.d(TAG, "Fetch failed for master page: ${masterListModel.requestPath}")
                onFailure(masterListModel.callback, masterListModel.currentListStatus)
                resetItems()
                return
            }
        }

        // At this point every item reported NO_INTERNET.
        Log.d(TAG, "Fetch no internet for master page: ${masterListModel.requestPath}")
        onNoInternet(masterListModel.callback, masterListModel.currentListStatus)
        resetItems()
    }

    private fun resetItems() {
        listItems.forEach { it.reset() }
    }

    companion object {
        private fun buildRequestPath(requestPath: RequestPath, pageKey : String): RequestPath {
            var path = requestPath.rawPath
            // Adds a slash only when one is missing, so "posts" and "posts/" both give "posts/"
            // followed by the key.
            if (!path.endsWith("/")) path += "/"

            return RequestPath(path + pageKey, requestPath.keys)
        }
    }

    /**
     * Per-call context carried to the inner callbacks: the path and page being fetched, plus the
     * paging callback and the status to answer with.
     */
    class MasterListModel<Entity : BaseEntity>(
        val requestPath: RequestPath,
        val currentPage: Int,
        val callback: (List<Entity>?, ListStatus) -> Unit,
        val currentListStatus: ListStatus
    )

    /**
     * SINGLE_PAGE makes the data source stop after page 0; MULTI_PAGE offers page 1 next.
     */
    enum class FetchMode{
        SINGLE_PAGE,
        MULTI_PAGE
    }
}
