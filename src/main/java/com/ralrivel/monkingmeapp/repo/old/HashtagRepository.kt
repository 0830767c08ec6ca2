/*
 * Provides hashtag search results as a posted list and a per-hashtag fetch URL template for the
 * UsernameRepository base. The search sends a JSON body carrying the query to the hashtag search
 * endpoint. A converter turns each element of the returned array into a HashtagEntity. The list
 * manager receives this repository and the hashtag paging-request relation repository.
 */
package com.ralrivel.monkingmeapp.repo.old

import android.content.Context

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.database.old.HashtagDAO
import com.ralrivel.monkingmeapp.listing.old.datasources.postedList.PostedListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListWrapper
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ResponseConverter
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest.HashtagEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.old.support.UsernameRepository

import javax.inject.Singleton

import org.json.JSONArray
import org.json.JSONObject

@Singleton
class HashtagRepository(hashtagDAO: HashtagDAO, val context: Context,
                        private val hashtagEntityPagingRequestRepository: HashtagEntityPagingRequestRelationRepository)
    : UsernameRepository<HashtagEntity>(hashtagDAO, context) {

    /**
     * The <pk> token marks where the hashtag's key goes; the trailing slash is part of the
     * template.
     */
    override val fetchUrl = "v2/hashtag/<pk>/"
    override val TAG = "PMM-HashtagRepo"

    fun getSearchHashtags(query: String) : ListWrapper<HashtagEntity> {

        // This body has the same shape as the album search, except that results are ordered by
        // -score. It asks for ten per page, with ListManager.PAGE_KEY in the page_offset slot.
        val requestParams = JSONObject().put("set", "all")
            .put("which", "")
            .put("order_by", "-score")
            .put("field", "name")
            .put("query", query)
            .put("page_size", 10)
            .put("page_offset", ListManager.PAGE_KEY)

        val responseConverter = object : ResponseConverter<JSONArray, HashtagEntity> {

            // An empty array yields an empty list. A non-object element makes getJSONObject throw,
            // so one bad item fails the whole conversion.
            override suspend fun getEntityListFromResponse(response: JSONArray) : List<HashtagEntity> {
                val entities = mutableListOf<HashtagEntity>()

                for (i in 0 until response.length()) {
                    val hashtag = response.getJSONObject(i)

                    entities.add(ModelParser.parseToHashtagEntity(hashtag))
                }

                return entities
            }
        }

        // FetchingFrequency.ALWAYS is passed here, as with album search.
        return PostedListManager(
            context,
            RequestPath("v2/search/hashtag/"),
            requestParams,
            FetchingFrequency.ALWAYS,
            this,
            hashtagEntityPagingRequestRepository,
            responseConverter
        ).buildList()
    }
}
