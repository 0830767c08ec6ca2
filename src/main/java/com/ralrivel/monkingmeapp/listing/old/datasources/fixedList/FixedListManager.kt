package com.ralrivel.monkingmeapp.listing.old.datasources.fixedList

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
 * Paging controller for lists with fixed no. of items without paging
 * The [fetchList] will be invoked only once initially.
 * @param context the application / activity context
 * @param requestPath the first request path / URL with endpoint (and maybe query-parameters), the next page will be set as a different one in initial and next page response callbacks
 * @param fetchingFrequency the frequency to allow fetching a list
 * @param entityRepository the repository helper to refresh a list of entities as part of a [PagingRequest]
 * @param relationRepository the repository helper to refresh the relations of the [PagingRequest] to entities
 * @param responseConverter a [ResponseConverter] to fetch and return entities out of the response
 */
class FixedListManager<PkType, Entity : BaseEntity, Relation : BaseEntityPagingRequestRelationEntity, ResponseType>
(
        context: Context,
        requestPath: RequestPath,
        fetchingFrequency: FetchingFrequency,
        entityRepository: BaseRepository<PkType, Entity>,
        relationRepository: BaseEntityPagingRequestRelationRepository<PkType, Entity, Relation>,
        responseConverter: ResponseConverter<ResponseType, Entity>
) : ListManager<PkType, Entity, Relation, ResponseType>(context, requestPath, fetchingFrequency, entityRepository, relationRepository, responseConverter) {

    /**
     * Passes this manager along, so each built data source loads its entities through this
     * fetchList.
     */
    override fun getDataSourceFactory(): BaseDataSourceFactory<PkType, Entity, Relation, ResponseType> {
        return FixedDataSourceFactory(
                context,
                this
        )
    }

    /**
     * Issues a single GET for requestPath. The outcome reaches callback only through onFetched,
     * onFailure or onNoInternet. currentListStatus is forwarded to them unchanged.
     */
    override fun fetchList(requestPath: RequestPath, callback: (List<Entity>?, ListStatus) -> Unit, currentListStatus: ListStatus) {
        Log.d(TAG, "Fetching page: ${requestPath.path}")
        object : Request.Get(context, requestPath) {

            // Object and array bodies both go to onFetched, so the endpoint may return either
            // shape.
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                // super runs first, so the base request handling completes before the list is
                // updated.
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Fetch succeed for page: ${requestPath.path}")
                onFetched(requestPath, response, callback, currentListStatus)
            }

            override fun onSuccess(response: JSONArray, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Fetch succeed (JSONArray) for page: ${requestPath.path}")
                onFetched(requestPath, response, callback, currentListStatus)
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Fetch failed for page: ${requestPath.path}")
                // This two-argument call resolves to the manager's onFailure, not Request's
                // single-String one. It reports the failure to callback.
                onFailure(callback, currentListStatus)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(TAG, "Fetch no internet for page: ${requestPath.path}")
                // This call takes arguments, so it resolves to the manager's onNoInternet rather
                // than recursing into this override.
                onNoInternet(callback, currentListStatus)
            }

        }
    }

}
