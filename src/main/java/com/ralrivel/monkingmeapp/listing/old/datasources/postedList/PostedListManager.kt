/*
 * Runs a list whose pages are fetched with POST requests that carry a JSON body of parameters. The
 * constructor turns those parameters into a query string on the path handed to ListManager. Later,
 * fetchList reads the page number back out of a page path, writes it into a copy of the parameters
 * and posts them to the path without its query. fetchMode goes to each data source factory and
 * decides whether paging stops after the first page.
 */
package com.ralrivel.monkingmeapp.listing.old.datasources.postedList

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

class PostedListManager<PkType: Any, Entity: BaseEntity, Relation: BaseEntityPagingRequestRelationEntity, ResponseType: Any>(
        context: Context,
        requestPath: RequestPath,
        val requestParams: JSONObject,
        fetchingFrequency: FetchingFrequency,
        entityRepository: BaseRepository<PkType, Entity>,
        relationRepository: BaseEntityPagingRequestRelationRepository<PkType, Entity, Relation>,
        responseConverter: ResponseConverter<ResponseType, Entity>,
        val fetchMode: FetchMode = FetchMode.MULTI_PAGE
): ListManager<PkType, Entity, Relation, ResponseType>(
        context,
        serializeRequestPath(requestPath, requestParams),
        fetchingFrequency,
        entityRepository,
        relationRepository,
        responseConverter
) {

    /**
     * SINGLE_PAGE makes data sources report no next key after the first load; MULTI_PAGE, the
     * default, lets them continue from key 1.
     */
    enum class FetchMode {
        SINGLE_PAGE,
        MULTI_PAGE
    }

    companion object {

        /**
         * Builds "rawPath?k1=v1&k2=v2&" and then cuts the final character. For example, raw path
         * "list" with params {"q":"a","n":2} becomes "list?q=a&n=2". With no params only the "?"
         * is cut, which leaves "list" unchanged.
         */
        fun serializeRequestPath(requestPath: RequestPath, requestParams: JSONObject): RequestPath {
            var requestURL = requestPath.rawPath + "?"

            for(key in requestParams.keys())
                requestURL += "$key=${requestParams[key]}&"

            val superURL = requestURL.substring(0, requestURL.length - 1)
            return RequestPath(superURL, requestPath.keys)
        }

        // Replaces params holding the page placeholder with the page number found in the path (0 if none)
        private fun recomputeParams(requestPath: RequestPath, params: JSONObject): JSONObject {
            // Only keys whose value equals PAGE_KEY and whose name appears in the raw path are
            // rewritten. For path "list?page=3&q=a" and key "page", the regex captures 3; if no
            // digits follow "page=", the value becomes 0. The given object is changed in place and
            // then returned.
            for(key in params.keys())
                if(params[key] == PAGE_KEY)
                    if(requestPath.rawPath.contains(key)) {
                        val valueRegex = Regex(".*$key=([\\d]+).*")
                        val newValue = valueRegex.matchEntire(requestPath.rawPath)?.groups?.get(1)?.value?.toIntOrNull() ?: 0
                        params.put(key, newValue)
                    }

            return params
        }
    }

    /**
     * Each call builds a new factory carrying fetchMode.
     */
    override fun getDataSourceFactory(): BaseDataSourceFactory<PkType, Entity, Relation, ResponseType> =
        PostedDataSourceFactory(context, this, fetchMode)

    override fun fetchList(
            requestPath: RequestPath,
            callback: (List<Entity>?, ListStatus) -> Unit,
            currentListStatus: ListStatus
    ) {
        Log.d(TAG, "Fetching page: $requestPath")

        // The params are first copied through a JSON string because recomputeParams writes into
        // the object it receives. Passing requestParams directly would overwrite its PAGE_KEY
        // placeholders, leaving later pages nothing to replace.
        val params = recomputeParams(requestPath, JSONObject(requestParams.toString()))

        // The query string is dropped from the path; the params are sent in the POST body
        object : Request.Post(context, RequestPath(requestPath.rawPath.split("?")[0], requestPath.keys) , params) {

            // Both success overloads give onFetched the original requestPath with its query, not
            // the stripped path that was posted.
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(this@PostedListManager.TAG, "Fetch succeed for page: $requestPath")
                onFetched(requestPath, response, callback, currentListStatus)
            }

            override fun onSuccess(response: JSONArray, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(this@PostedListManager.TAG, "Fetch succeed (JSONArray) for page: $requestPath")
                onFetched(requestPath, response, callback, currentListStatus)
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(this@PostedListManager.TAG, "Fetch failed for page: $requestPath")
                // The this@PostedListManager label makes the call reach the manager's handler
                // instead of this Request's own onFailure.
                this@PostedListManager.onFailure(callback, currentListStatus)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(this@PostedListManager.TAG, "Fetch no internet for page: $requestPath")
                this@PostedListManager.onNoInternet(callback, currentListStatus)
            }

        }
    }

}
