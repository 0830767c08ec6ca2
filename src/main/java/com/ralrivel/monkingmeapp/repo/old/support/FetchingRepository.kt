/*
 * Adds a network-backed lookup on top of the base repository and reports its progress through a
 * MutableLiveData of NetworkBoundEntity. The key lookup and the share-code lookup both call
 * fetchNetworkBoundEntity, each with its own existence check, URL and LiveData query. When the row
 * is already stored, its LiveData is published at once, and a refetch starts unless the frequency
 * is AT_APP_STARTUP. When the row is missing, FETCHING is published and fetchEntity sends a GET
 * request. A JSON object response goes to parseToEntitySync and then FETCHED is published; a
 * failure publishes ERROR and a missing connection publishes NO_INTERNET. Subclasses supply the
 * URLs and the share-code queries, and can hook onFetched.
 */
package com.ralrivel.monkingmeapp.repo.old.support

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.database.support.FetchingDAO
import com.ralrivel.monkingmeapp.model.old.NetworkBoundEntity
import com.ralrivel.monkingmeapp.model.old.support.FetchingEntity
import com.ralrivel.monkingmeapp.old.extra.FetchStatus
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.extra.parseToEntitySync
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONArray
import org.json.JSONObject
import trikita.log.Log

abstract class FetchingRepository<PkType, Entity : FetchingEntity>
    (fetchingDAO: FetchingDAO<Entity>,
     private val context: Context) :
        BaseRepository<PkType, Entity>(fetchingDAO) {


    /**
     * fetchUrl serves key lookups and sharedUrl serves share-code lookups; both are passed through
     * fetchEntity as queryUrl.
     */
    protected abstract val fetchUrl: String
    protected abstract val sharedUrl: String


    /**
     * When searching based on Primary key we can enough searching only in device first,
     * then fetching data from Network and change the resultLiveData.
     */
    fun fetchEntityViaPk(networkBoundEntity: MutableLiveData<NetworkBoundEntity<LiveData<Entity>>>,
                         pk: PkType, fetchingFrequency: FetchingFrequency) {
        // The entity counts as existing when the synchronous getEntitySync call returns non-null.
        fetchNetworkBoundEntity(networkBoundEntity, pk, fetchingFrequency, fetchUrl,
                { getEntitySync(it) != null },
                { getEntityLD(it) })
    }


    abstract fun shareCodeExists(share_code: String): Boolean
    abstract fun getEntityFromShareCodeLD(share_code: String): LiveData<Entity>
    abstract fun getEntityFromShareCodeSync(share_code: String): Entity?

    /**
     * When searching based on Share_code we have to ask device not found,
     * then make a compromise with server to find.
     */
    fun fetchEntityViaShareCode(networkBoundEntity: MutableLiveData<NetworkBoundEntity<LiveData<Entity>>>,
                                share_code: String, fetchingFrequency: FetchingFrequency) {
        // Share-code lookups swap in sharedUrl and the subclass's share-code queries for the
        // primary-key ones.
        fetchNetworkBoundEntity(networkBoundEntity, share_code, fetchingFrequency, sharedUrl,
                { shareCodeExists(it) },
                { getEntityFromShareCodeLD(it) })
    }


    private fun <IdType> fetchNetworkBoundEntity
            (networkBoundEntity: MutableLiveData<NetworkBoundEntity<LiveData<Entity>>>,
             id: IdType, fetchingFrequency: FetchingFrequency, queryUrl: String,
             entityExists: (IdType) -> Boolean, getEntityById: (IdType) -> LiveData<Entity>) {
        if (entityExists(id)) {
            // The status starts as REFETCHING, and only AT_APP_STARTUP turns it into FETCHED and
            // skips the network call. For example, a stored entity with any other frequency is
            // shown as REFETCHING while fetchEntity runs.
            var status = FetchStatus.REFETCHING
            when (fetchingFrequency) {
                FetchingFrequency.AT_APP_STARTUP -> status = FetchStatus.FETCHED
                else -> doAsync { uiThread { fetchEntity(id, networkBoundEntity, queryUrl, getEntityById) } }
            }
            // The stored LiveData is posted in both branches of the when, so observers get local
            // data while a refetch is still pending.
            networkBoundEntity.postValue(NetworkBoundEntity(status, getEntityById(id)))

        } else {
            // With no local row the wrapper holds a null LiveData, so observers must handle null
            // until FETCHED replaces it.
            networkBoundEntity.postValue(NetworkBoundEntity(FetchStatus.FETCHING, null) as NetworkBoundEntity<LiveData<Entity>>)
            // doAsync is followed straight away by uiThread, so fetchEntity and the creation of
            // its request run on the main thread.
            doAsync { uiThread { fetchEntity(id, networkBoundEntity, queryUrl, getEntityById) } }
        }
    }

    protected open fun <IdType> fetchEntity(id: IdType,
                                            networkBoundEntity: MutableLiveData<NetworkBoundEntity<LiveData<Entity>>>,
                                            queryUrl: String, getEntityById: (IdType) -> LiveData<Entity>) {
        Log.d(TAG, "FETCHING ENTITY WITH ID: $id")
        // Any "<pk>" placeholder in queryUrl is renamed to "<key>" before RequestPath gets it
        // along with id.toString(), so both URL kinds share one placeholder name.
        object : Request.Get(context, RequestPath(queryUrl.replace("<pk>", "<key>"), id.toString())) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                // Parsing runs in the background. Only after it returns is FETCHED set with value
                // on the UI thread, and then onFetched runs and sees that state.
                doAsync {
                    response.parseToEntitySync(this@FetchingRepository, id.toString())
                    uiThread {
                        networkBoundEntity.value = NetworkBoundEntity(FetchStatus.FETCHED, getEntityById(id))
                        onFetched(id, networkBoundEntity)
                    }
                }
            }

            // An array response only reaches the superclass handler and leaves networkBoundEntity
            // unchanged.
            override fun onSuccess(response: JSONArray, statusCode: Int) {
                super.onSuccess(response, statusCode)
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                // ERROR comes with a null LiveData, which replaces any local LiveData posted
                // earlier.
                networkBoundEntity.postValue(NetworkBoundEntity(FetchStatus.ERROR, null) as NetworkBoundEntity<LiveData<Entity>>)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                networkBoundEntity.postValue(NetworkBoundEntity(FetchStatus.NO_INTERNET, null) as NetworkBoundEntity<LiveData<Entity>>)
            }
        }
    }

    /**
     * Runs on the UI thread after an object response has been parsed and FETCHED has been set; it
     * does nothing by default.
     */
    open fun <IdType> onFetched(id: IdType,
                                networkBoundEntity: MutableLiveData<NetworkBoundEntity<LiveData<Entity>>>) {}
}
