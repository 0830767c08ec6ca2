/*
 * Supplies album lists for an artist and for search by building list managers around album
 * endpoints, each paired with a converter from JSON to AlbumEntity. Artist albums use a capped
 * fixed list when a maximum is given and fall back to a paged list when that yields null. Search
 * posts a JSON body instead. Each manager receives this repository and the album paging-request
 * relation repository.
 */
package com.ralrivel.monkingmeapp.repo.old

import android.content.Context

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.database.old.AlbumDAO
import com.ralrivel.monkingmeapp.helper.extensions.getJSONArrayOrNull
import com.ralrivel.monkingmeapp.helper.extensions.getJSONObjectOrNull
import com.ralrivel.monkingmeapp.listing.old.datasources.fixedList.FixedListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.pagedList.PagedListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.postedList.PostedListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListWrapper
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ResponseConverter
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.relations.albumPagingRequest.AlbumEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.old.support.PkRepository

import javax.inject.Singleton

import org.json.JSONArray
import org.json.JSONObject

@Singleton
class AlbumRepository(val albumDAO: AlbumDAO, val context: Context,
                      val albumEntityPagingRequestRelationRepository: AlbumEntityPagingRequestRelationRepository,
                      val pagingRequestRepository: PagingRequestRepository)
    : PkRepository<AlbumEntity>(albumDAO, context) {

    /**
     * URL templates for PkRepository; the <pk> token marks where a key belongs in each.
     */
    override val fetchUrl = "album/<pk>"
    override val sharedUrl = "album/shared/<pk>"
    override val TAG = "PMM-AlbumRepo"

    // With a maximum the fixed list is tried first, otherwise the paged list is used
    fun getArtistAlbums(artistUsername: String, maxNum: Int? = null) : ListWrapper<AlbumEntity> {
        return if (maxNum != null) {
            // getArtistAlbumsFixed may return null, and only then does the elvis operator fall
            // through to the paged list, so passing a maximum does not guarantee a capped result.
            getArtistAlbumsFixed(artistUsername, maxNum) ?: getArtistAlbumsPaged(artistUsername)
        } else {
            getArtistAlbumsPaged(artistUsername)
        }
    }

    private fun getArtistAlbumsPaged(username: String) : ListWrapper<AlbumEntity> {
        // A missing data object or items array gives an empty list rather than an error, but any
        // present element that is not a JSON object makes getJSONObject throw. For items holding
        // three album objects, the result is three entities in the same order.
        val responseConverter = object : ResponseConverter<JSONObject, AlbumEntity> {

            override suspend fun getEntityListFromResponse(response: JSONObject) : List<AlbumEntity> {

                val entities = mutableListOf<AlbumEntity>()

                response.getJSONObjectOrNull("data")?.let { data ->
                    data.getJSONArrayOrNull("items")?.let { albums ->
                        for (i in 0 until albums.length()) {
                            entities.add(
                                ModelParser.parseToAlbumEntity(albums.getJSONObject(i))
                            )
                        }
                    }
                }

                return entities
            }
        }

        // The path fixes a page size of 15 and ends with an empty page_offset value, and the list
        // is tagged FetchingFrequency.AFTER_5_MINUTES.
        return PagedListManager(
            context,
            RequestPath("catalog/v1/artist/$username/albums/?page_size=15&page_offset="),
            FetchingFrequency.AFTER_5_MINUTES,
            this,
            albumEntityPagingRequestRelationRepository,
            responseConverter
        ).buildList()
    }

    private fun getArtistAlbumsFixed(username: String, maxItems: Int) : ListWrapper<AlbumEntity>? {

        // This converter parses the same way as the paged one; missing data or items gives an
        // empty list.
        val responseConverter = object : ResponseConverter<JSONObject, AlbumEntity> {

            override suspend fun getEntityListFromResponse(response: JSONObject) : List<AlbumEntity> {

                val entities = mutableListOf<AlbumEntity>()

                response.getJSONObjectOrNull("data")?.let { data ->
                    data.getJSONArrayOrNull("items")?.let { albums ->
                        for (i in 0 until albums.length()) {
                            entities.add(
                                ModelParser.parseToAlbumEntity(albums.getJSONObject(i))
                            )
                        }
                    }
                }

                return entities
            }
        }

        return FixedListManager(
            context,
            RequestPath("catalog/v1/artist/<key>/albums/?page_size=<key>&page_offset=0", username, maxItems.toString()),
            FetchingFrequency.AFTER_5_MINUTES,
            this,
            albumEntityPagingRequestRelationRepository,
            responseConverter
        ).buildList()
    }

    fun getSearchAlbums(query: String) : ListWrapper<AlbumEntity> {

        // The name field is matched against the query with order_by -name and ten results per
        // page. page_offset holds ListManager.PAGE_KEY rather than a number.
        val requestParams = JSONObject().put("set", "all")
            .put("which", "")
            .put("order_by", "-name")
            .put("field", "name")
            .put("query", query)
            .put("page_size", 10)
            .put("page_offset", ListManager.PAGE_KEY)

        val responseConverter = object : ResponseConverter<JSONArray, AlbumEntity> {

            // Unlike the artist endpoints, search returns a bare JSON array; an empty array gives
            // an empty list.
            override suspend fun getEntityListFromResponse(response: JSONArray) : List<AlbumEntity> {
                val entities = mutableListOf<AlbumEntity>()

                for (i in 0 until response.length()) {
                    entities.add(ModelParser.parseToAlbumEntity(response.getJSONObject(i)))
                }

                return entities
            }
        }

        // This list is posted with the body above and FetchingFrequency.ALWAYS, unlike the artist
        // lists.
        return PostedListManager(
            context,
            RequestPath("v2/search/album/"),
            requestParams,
            FetchingFrequency.ALWAYS,
            this,
            albumEntityPagingRequestRelationRepository,
            responseConverter
        ).buildList()
    }
}
