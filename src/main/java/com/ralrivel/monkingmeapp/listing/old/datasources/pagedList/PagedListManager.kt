/*
 * Runs a list that is fetched page by page with GET requests and hands results to the shared
 * ListManager logic. The constructor appends PAGE_KEY to the given path before passing it up.
 * getDataSourceFactory links a PagedDataSourceFactory back to this manager, and fetchList issues
 * the request for one page path. Every outcome of that request (JSON object, JSON array, failure
 * or no connection) is forwarded with the same callback and current list status to the matching
 * ListManager handler.
 */
package com.ralrivel.monkingmeapp.listing.old.datasources.pagedList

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

class PagedListManager<PkType: Any, Entity: BaseEntity, Relation: BaseEntityPagingRequestRelationEntity, ResponseType: Any>(
        context: Context,
        requestPath: RequestPath,
        fetchingFrequency: FetchingFrequency,
        entityRepository: BaseRepository<PkType, Entity>,
        relationRepository: BaseEntityPagingRequestRelationRepository<PkType, Entity, Relation>,
        responseConverter: ResponseConverter<ResponseType, Entity>
): ListManager<PkType, Entity, Relation, ResponseType>(
        context,
        buildRequestPath(requestPath, PAGE_KEY),
        fetchingFrequency,
        entityRepository,
        relationRepository,
        responseConverter
) {

    companion object {
        /**
         * Returns a new RequestPath instead of changing the given one: the keys are kept, and
         * PAGE_KEY is appended straight after the raw path with no separator added.
         */
        private fun buildRequestPath(requestPath: RequestPath, pageKey: String): RequestPath {
            return RequestPath(requestPath.rawPath + pageKey, requestPath.keys)
        }
    }

    /**
     * Each call builds a new factory.
     */
    override fun getDataSourceFactory(): BaseDataSourceFactory<PkType, Entity, Relation, ResponseType> =
        PagedDataSourceFactory(context, this)

    override fun fetchList(
            requestPath: RequestPath,
            callback: (List<Entity>?, ListStatus) -> Unit,
            currentListStatus: ListStatus
    ) {
        Log.d(TAG, "Fetching page: ${requestPath.path}")

        // Only the anonymous Request.Get is built here, and no method is called on it afterwards
        // in this function; its overridden hooks carry the result back.
        object : Request.Get(context, requestPath) {

            // Both success overloads pass the same requestPath, callback and status to onFetched,
            // so object and array responses share one handling path.
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(this@PagedListManager.TAG, "Fetch succeed for page: ${requestPath.path}")
                onFetched(requestPath, response, callback, currentListStatus)
            }

            override fun onSuccess(response: JSONArray, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(this@PagedListManager.TAG, "Fetch succeed (JSONArray) for page: ${requestPath.path}")
                onFetched(requestPath, response, callback, currentListStatus)
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(this@PagedListManager.TAG, "Fetch failed for page: ${requestPath.path}")
                // The this@PagedListManager label is needed because, unqualified, onFailure would
                // resolve to this Request's own method and call itself.
                this@PagedListManager.onFailure(callback, currentListStatus)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(this@PagedListManager.TAG, "Fetch no internet for page: ${requestPath.path}")
                this@PagedListManager.onNoInternet(callback, currentListStatus)
            }

        }
    }

}
