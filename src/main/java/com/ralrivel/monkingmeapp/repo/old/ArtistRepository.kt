/*
 * Gives access to artist records: a single artist comes from local storage as LiveData, fetched
 * from the server only when missing, and artist lists (liked, by hashtag, search) are built
 * through PostedListManager. Each list method builds a JSON request body whose page_offset is
 * ListManager.PAGE_KEY. It passes that body, a request path, a fetching frequency, this repository
 * and the paging relation repository, plus a converter that turns the JSON response into
 * ArtistEntity objects. The sync hooks required by SynchronizingInterface are kept minimal, with
 * entities keyed by username.
 */
package com.ralrivel.monkingmeapp.repo.old

import android.content.Context
import androidx.lifecycle.LiveData
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.database.list.ArtistListDAO
import com.ralrivel.monkingmeapp.database.old.ArtistDAO
import com.ralrivel.monkingmeapp.listing.old.datasources.postedList.PostedListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListWrapper
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ResponseConverter
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.extra.SyncRequestType
import com.ralrivel.monkingmeapp.old.extra.getJSONArrayIfAvailable
import com.ralrivel.monkingmeapp.old.relations.artistPagingRequest.ArtistEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.old.support.BaseRepository
import com.ralrivel.monkingmeapp.repo.old.support.SynchronizingInterface
import com.ralrivel.monkingmeapp.repo.old.support.UsernameRepository
import javax.inject.Singleton
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import org.json.JSONArray
import org.json.JSONObject

/**
 * The artist DAO and context go to the UsernameRepository base, so the base class's entity reads
 * and writes work on the same table that getArtist observes.
 */
@Deprecated("Use 'ArtistRepo' instead")
@Singleton
class ArtistRepository (
    private val artistDAO: ArtistDAO,
    val artistListDAO: ArtistListDAO,
    val context: Context,
    val artistEntityPagingRequestRelationRepository: ArtistEntityPagingRequestRelationRepository,
    override val syncRequestRepository: SyncRequestRepository

): UsernameRepository<ArtistEntity>(artistDAO, context), SynchronizingInterface<String, ArtistEntity>{
    override val TAG = "PMM-ArtistRepo"
    override val fetchUrl = "v2/user/<pk>/"

    /**
     * Points the sync interface back at this repository, so synced entities are resolved and
     * stored through the same instance.
     */
    override val ownerRepository: BaseRepository<String, ArtistEntity> = this
    @Deprecated("Use new ArtistRepo")
    override fun getRequestPath(syncRequestType: SyncRequestType, entity: ArtistEntity): RequestPath {
        // For every sync request type this hook returns a path built from an empty string.
        return RequestPath("")
    }

    @Deprecated("Use new ArtistRepo")
    override fun updateParams(syncRequestType: SyncRequestType, entity: ArtistEntity, params: JSONObject): ArtistEntity {
        // The params are ignored, so the entity comes back exactly as it was passed in.
        return entity
    }

    /**
     * Artists are identified by username, and lookups use the same synchronous local read that
     * getArtist relies on to decide whether to fetch.
     */
    override fun getEntityId(entity: ArtistEntity): String = entity.username
    override fun getEntityWithId(entityId: String): ArtistEntity? = getEntitySync(entityId)

    fun getLikedArtists(): ListWrapper<ArtistEntity> {
        // Pages hold 15 artists; page_offset carries the paging key constant rather than a number.
        val requestParams = JSONObject().put("page_size", 15).put("page_offset", ListManager.PAGE_KEY)
        return PostedListManager(
            context,
            RequestPath("v2/my/liked/artists/"),
            requestParams,
            FetchingFrequency.AFTER_5_MINUTES,
            this,
            artistEntityPagingRequestRelationRepository,
            object :
                ResponseConverter<JSONObject, ArtistEntity> {
                override suspend fun getEntityListFromResponse(response: JSONObject): List<ArtistEntity> {
                    val artistList = arrayListOf<ArtistEntity>()
                    // The liked-artists response is an object, and the artists sit under
                    // liked_artists; a missing key falls back to an empty array, so the converter
                    // then returns an empty list instead of throwing.
                    val artistArray = response.getJSONArrayIfAvailable("liked_artists", JSONArray())
                    for (i in 0 until artistArray.length()) {
                        val artistJson = artistArray.getJSONObject(i)
                        val artist = ModelParser.parseToArtistEntity(artistJson)
                        artistList.add(artist)
                    }
                    return artistList
                }
            })
            .buildList()
    }

    fun getHashtagArtists(hashtag: String): ListWrapper<ArtistEntity> {
        // Looks up artists in the genre set, using the hashtag as the which value with an empty
        // query and ordering by -artist_score, 15 per page, refreshed at the same five-minute
        // frequency as liked artists.
        val requestParams = JSONObject()
            .put("set", "genre")
            .put("which", hashtag)
            .put("order_by", "-artist_score")
            .put("field", "name")
            .put("query", "")
            .put("page_size", 15)
            .put("page_offset", ListManager.PAGE_KEY)
        return PostedListManager(
            context,
            RequestPath("v2/search/artist/"),
            requestParams,
            FetchingFrequency.AFTER_5_MINUTES,
            this,
            artistEntityPagingRequestRelationRepository,
            object :
                ResponseConverter<JSONArray, ArtistEntity> {
                // Unlike the liked list, this endpoint's response is a top-level array;
                // getJSONObject throws JSONException if any element is not an object.
                override suspend fun getEntityListFromResponse(response: JSONArray): List<ArtistEntity> {
                    val artistList = arrayListOf<ArtistEntity>()
                    for (i in 0 until response.length()) {
                        val artistJson = response.getJSONObject(i)
                        val artist = ModelParser.parseToArtistEntity(artistJson)
                        artistList.add(artist)
                    }
                    return artistList
                }
            })
            .buildList()
    }

    fun getSearchArtists(query: String): ListWrapper<ArtistEntity> {
        // Same search request as searchArtists with its default size of 10, but parsed artists are
        // not written to local storage and all pages can be fetched.
        val requestParams = JSONObject()
            .put("set", "all")
            .put("which", "")
            .put("order_by", "-artist_score")
            .put("field", "name")
            .put("query", query)
            .put("page_size", 10)
            .put("page_offset", ListManager.PAGE_KEY)
        return PostedListManager(
            context,
            RequestPath("v2/search/artist/"),
            requestParams,
            FetchingFrequency.ALWAYS,
            this,
            artistEntityPagingRequestRelationRepository,
            object :
                ResponseConverter<JSONArray, ArtistEntity> {
                override suspend fun getEntityListFromResponse(response: JSONArray): List<ArtistEntity> {
                    val artistList = arrayListOf<ArtistEntity>()
                    for (i in 0 until response.length()) {
                        val artistJson = response.getJSONObject(i)
                        val artist = ModelParser.parseToArtistEntity(artistJson)
                        artistList.add(artist)
                    }

                    return artistList
                }
            })
            .buildList()
    }

    /**
     * The LiveData from the DAO is returned at once, while a background check decides whether a
     * server fetch is needed, so callers see the stored row or the fetched one once it is
     * inserted.
     */
    fun getArtist(username: String): LiveData<ArtistEntity> {

        // Fetch the artist from the server only when it is not stored locally yet
        doAsync{
            if(getEntitySync(username) == null) {
                // The GET request object is built on the UI thread, and its success callback moves
                // the insert back to a background thread.
                context.runOnUiThread {
                    object :
                        Request.Get(
                            context,
                            RequestPath("v2/user/<key>/", username)
                        ) {
                        override fun onSuccess(response: JSONObject, statusCode: Int) {
                            // The base handling runs first, then the parsed artist is inserted,
                            // which makes the LiveData returned below emit it.
                            super.onSuccess(response, statusCode)
                            doAsync {
                                artistDAO.insertLegacy(
                                    ModelParser.parseToArtistEntity(response)
                                )
                            }
                        }
                    }
                }
            }

        }

        // This can emit nothing or null until either a local row exists or the server response has
        // been inserted.
        return artistDAO.getByUsernameLD(username)
    }

    /**
     * maxNum sets the page size (10 when null) and switches to a single page; for example maxNum =
     * 5 gives page_size 5, one request, and at most 5 artists.
     */
    fun searchArtists(query: String, maxNum: Int? = null): ListWrapper<ArtistEntity> {
        val requestParams = JSONObject()
            .put("set", "all")
            .put("which", "")
            .put("order_by", "-artist_score")
            .put("field", "name")
            .put("query", query)
            .put("page_size", maxNum ?: 10)
            .put("page_offset", ListManager.PAGE_KEY)

        return PostedListManager(
            context,
            RequestPath("v2/search/artist/"),
            requestParams,
            FetchingFrequency.ALWAYS,
            this,
            artistEntityPagingRequestRelationRepository,
            object : ResponseConverter<JSONArray, ArtistEntity> {
                override suspend fun getEntityListFromResponse(response: JSONArray): List<ArtistEntity> {

                    val artistList = arrayListOf<ArtistEntity>()
                    for (i in 0 until response.length()) {
                        val artistJson = response.getJSONObject(i)
                        val artist = ModelParser.parseToArtistEntity(artistJson)
                        // Every parsed artist is stored locally before being listed, so later
                        // getArtist calls for these usernames can skip the network.
                        insertEntitySync(artist)
                        artistList.add(artist)

                    }

                    // take caps the result even if the server sends more than page_size, for
                    // example 8 results with maxNum 5 give 5; a negative maxNum makes take throw
                    // IllegalArgumentException.
                    return if (maxNum != null) artistList.take(maxNum) else artistList
                }
            },
            fetchMode = if (maxNum != null) PostedListManager.FetchMode.SINGLE_PAGE else PostedListManager.FetchMode.MULTI_PAGE
        ).buildList()
    }
}
