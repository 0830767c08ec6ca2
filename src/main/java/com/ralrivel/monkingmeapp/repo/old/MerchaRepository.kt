/*
 * Builds the paged merchandising product listing on top of PkRepository. getProductsList posts a
 * JSON search body to the "v2/search/merchandising/" request path through PostedListManager. The
 * manager receives this repository to store MerchaEntity rows, along with the relation repository
 * that links entities to paging requests. Each JSONArray response goes through the anonymous
 * ResponseConverter, which parses every element into a MerchaEntity before the list is built.
 */
package com.ralrivel.monkingmeapp.repo.old

import android.content.Context
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.database.old.MerchaDAO
import com.ralrivel.monkingmeapp.listing.old.datasources.postedList.PostedListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListWrapper
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ResponseConverter
import com.ralrivel.monkingmeapp.model.old.MerchaEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest.MerchaEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.old.support.PkRepository
import javax.inject.Singleton
import com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest.MerchaEntityPagingRequestRelationEntity
import org.json.JSONArray
import org.json.JSONObject

@Singleton
class MerchaRepository(
        val merchaDAO: MerchaDAO,
        val context: Context,
        val merchaEntityPagingRequestRelationRepository: MerchaEntityPagingRequestRelationRepository
    ) : PkRepository<MerchaEntity>(merchaDAO, context) {

    override val fetchUrl: String = ""
    override val sharedUrl: String = ""

    fun getProductsList(): ListWrapper<MerchaEntity> {
        // The search asks for set "all", sorted by order_position with 10 items per page.
        // page_offset gets ListManager.PAGE_KEY in place of a fixed offset.
        val params = JSONObject()
                .put("set" ,"all" )
                .put("which" , "" )
                .put("order_by" , "order_position")
                .put("field" , "name")
                .put("query" , "")
                .put("page_size", 10)
                .put("page_offset", ListManager.PAGE_KEY)

        // The Int type argument is the page key type. The list is set to fetch at app startup, and
        // buildList returns the ListWrapper that callers observe.
        return PostedListManager<Int, MerchaEntity, MerchaEntityPagingRequestRelationEntity, JSONArray>(
                context,
                RequestPath("v2/search/merchandising/", *arrayOf()),
                params,
                FetchingFrequency.AT_APP_STARTUP,
                this,
                merchaEntityPagingRequestRelationRepository,
                object: ResponseConverter<JSONArray, MerchaEntity> {
                    override suspend fun getEntityListFromResponse(response: JSONArray): List<MerchaEntity> {
                        val entities = mutableListOf<MerchaEntity>()
                        // Keeps the response order. An empty array yields an empty list, and any
                        // element that is not a JSON object makes getJSONObject throw a
                        // JSONException.
                        for (i in 0 .. response.length() - 1) {
                            entities.add(ModelParser.parseToMerchaEntity(response.getJSONObject(i)))
                        }
                        return entities
                    }
                })
                .buildList()
    }
}
