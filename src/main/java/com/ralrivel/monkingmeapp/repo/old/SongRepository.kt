/*
 * Builds song lists from remote catalog and search endpoints and keeps local song state (playing
 * flag, song type, lock date) in step with the song DAO. Each list method gives a list manager a
 * request path, a fetching frequency, this repository, the paging relation repository and a
 * converter that turns the JSON response into SongEntity objects, then returns the manager's
 * buildList result. The converters fill in local state on the songs they keep, through
 * setSyncStatus or getCorrectSongType. Playing and song-type state are written straight to the
 * DAO, and setPlayingSong clears every playing flag before it sets one.
 */
package com.ralrivel.monkingmeapp.repo.old

import android.content.Context

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.common.enums.SongType
import com.ralrivel.monkingmeapp.database.old.SongDAO
import com.ralrivel.monkingmeapp.helper.extensions.getJSONObjectOrNull
import com.ralrivel.monkingmeapp.listing.old.datasources.fixedList.FixedListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.pagedList.PagedListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.postedList.PostedListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListWrapper
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ResponseConverter
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.relations.songPagingRequest.SongEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods
import com.ralrivel.monkingmeapp.repo.old.support.PkRepository

import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.ralrivel.monkingmeapp.old.relations.songPagingRequest.SongEntityPagingRequestRelationEntity
import org.json.JSONArray
import org.json.JSONObject

@Singleton
@Deprecated("Use 'SongRepo' instead")
class SongRepository(
    val songDAO: SongDAO,
    val context: Context,
    val songEntityPagingRequestRelationRepository: SongEntityPagingRequestRelationRepository
): PkRepository<SongEntity>(songDAO, context) {
    override val TAG = "PMM-SongRepo"
    override val fetchUrl = "song/<pk>"
    override val sharedUrl = "song/shared/<pk>"

    /**
     * Carries the stored row's isPlaying flag onto the incoming entity, so that writing a fresh
     * copy does not clear the playing state. It falls back to the new entity's own flag when no
     * row exists for that pk or the stored flag is null.
     */
    override fun updateEntitySync(newEntity: SongEntity) {
        newEntity.isPlaying = (
            getEntitySync(newEntity.pk) as SongEntity?
        )?.isPlaying
            ?:newEntity.isPlaying

        // Runs after the merge so that the base class writes the entity with the preserved flag.
        super.updateEntitySync(newEntity)
    }

    /**
     * Fetches on every call (ALWAYS) and expects an object response whose "data" field holds at
     * most one song, so the list has zero or one entries.
     */
    fun getArtistLatestRelease(artistUsername: String): ListWrapper<SongEntity> {
        return FixedListManager(
                context,
                RequestPath("catalog/v1/artist/<key>/last-release/", artistUsername),
                FetchingFrequency.ALWAYS,
                this,
                songEntityPagingRequestRelationRepository,
                object: ResponseConverter<JSONObject, SongEntity> {
                    override suspend fun getEntityListFromResponse(response: JSONObject): List<SongEntity> {
                        val entityList = arrayListOf<SongEntity>()
                        // A response without a "data" object yields an empty list instead of a
                        // parse error.
                        val data = response.getJSONObjectOrNull("data")
                            ?:return entityList

                        val song = setSyncStatus(ModelParser.parseToSongEntity(data))
                        entityList.add(song)

                        return entityList
                    }
                }
        ).buildList()
    }

    /**
     * With maxNum, it first asks for a fixed list of that many songs and returns it if not null.
     * Otherwise, or without maxNum, it falls back to the paged list of 15 songs per page.
     */
    fun getArtistTopSongs(artistUsername: String, maxNum: Int? = null): ListWrapper<SongEntity> {
        var wrapper: ListWrapper<SongEntity>? = null

        if (maxNum != null) {
            wrapper = getArtistTopSongsFixed(artistUsername, maxNum)

            if (wrapper != null) return wrapper
        }

        wrapper = getArtistTopSongsPaginated(artistUsername)

        return wrapper
    }

    /**
     * The path has two <key> placeholders, given artistUsername and maxItems, and page_offset is
     * fixed at 0, so only the first page of maxItems songs is requested.
     */
    private fun getArtistTopSongsFixed(artistUsername: String, maxItems: Int): ListWrapper<SongEntity>? {
        return FixedListManager(
                context,
                RequestPath(
                        "catalog/v1/artist/<key>/top-songs/?page_size=<key>&page_offset=0",
                        artistUsername,
                        maxItems.toString()
                ),
                FetchingFrequency.ALWAYS,
                this,
                songEntityPagingRequestRelationRepository,
                object: ResponseConverter<JSONArray, SongEntity> {
                    override suspend fun getEntityListFromResponse(response: JSONArray): List<SongEntity> {
                        val entityList = arrayListOf<SongEntity>()

                        for (i in 0 until response.length()) {
                            val song = ModelParser.parseToSongEntity(response.getJSONObject(i))
                            entityList.add(setSyncStatus(song))
                        }

                        return entityList
                    }
                }
        ).buildList()
    }

    /**
     * The username is put into the path directly, and the path ends at "page_offset=" with no
     * value.
     */
    private fun getArtistTopSongsPaginated(artistUsername: String): ListWrapper<SongEntity> {
        return PagedListManager(
                context,
                RequestPath("catalog/v1/artist/$artistUsername/top-songs/?page_size=15&page_offset="),
                FetchingFrequency.ALWAYS,
                this,
                songEntityPagingRequestRelationRepository,
                object: ResponseConverter<JSONArray, SongEntity> {
                    override suspend fun getEntityListFromResponse(response: JSONArray): List<SongEntity> {
                        val entityList = arrayListOf<SongEntity>()

                        for (i in 0 until response.length()) {
                            val song = ModelParser.parseToSongEntity(response.getJSONObject(i))
                            entityList.add(setSyncStatus(song))
                        }

                        return entityList
                    }
                }
        ).buildList()
    }

    /**
     * Posts a song search limited to this artist's songs ("set" user, "which" username), sorted by
     * descending score. For example, maxNum = 5 sends page_size 5 in SINGLE_PAGE mode, while a
     * null maxNum sends page_size 15 in MULTI_PAGE mode. page_offset carries ListManager.PAGE_KEY
     * rather than a number.
     */
    fun getArtistSingles(artistUsername: String, maxNum: Int? = null): ListWrapper<SongEntity> {
        val requestParams = JSONObject()
                .put("set", "user")
                .put("which", artistUsername)
                .put("order_by", "-score")
                .put("field", "name")
                .put("query", "")
                .put("page_size", maxNum ?: 15)
                .put("page_offset", ListManager.PAGE_KEY)

        return PostedListManager<Int, SongEntity, SongEntityPagingRequestRelationEntity, JSONArray>(
                context,
                RequestPath("v2/search/song/"),
                requestParams,
                FetchingFrequency.ALWAYS,
                this,
                songEntityPagingRequestRelationRepository,
                object: ResponseConverter<JSONArray, SongEntity> {
                    override suspend fun getEntityListFromResponse(response: JSONArray): List<SongEntity> {
                        val entityList = arrayListOf<SongEntity>()

                        for (i in 0 until response.length()) {
                            val jsonData = response.getJSONObject(i)
                            val song = ModelParser.parseToSongEntity(jsonData)

                            // Keeps only songs whose album is empty. Because the filter runs after
                            // the page is fetched, a page can yield fewer songs than page_size.
                            if (song.album.length() == 0) entityList.add(setSyncStatus(song))
                        }

                        return entityList
                    }
                },
                if (maxNum != null) PostedListManager.FetchMode.SINGLE_PAGE
                else PostedListManager.FetchMode.MULTI_PAGE
        ).buildList()
    }

    /**
     * Runs on the IO dispatcher because both the sync-list lookups and the DAO read are
     * synchronous calls. It mutates the given instance and returns it. lockDate becomes null when
     * the song has no stored row.
     */
    private suspend fun setSyncStatus(song: SongEntity): SongEntity {
        return withContext(Dispatchers.IO) {
            val songPk = song.pk
            song.songType = getCorrectSongType(songPk)
            song.lockDate = songDAO.getByPkSync(songPk)?.lockDate
            song
        }
    }

    fun getCorrectSongType(songEntity: SongEntity): SongType {
        return getCorrectSongType(songEntity.pk)
    }
    /**
     * The checks run in a fixed order, so a pk found in both the unsynced and synced lists is
     * reported as UNSYNCHRONIZED. A downloading check is made only when neither list contains it.
     * The lists are fetched again on every call.
     */
    private fun getCorrectSongType(pk: Int): SongType {
        return when {
            SynchronizedServiceStaticMethods.getUnsyncedSongs(context).contains(pk) -> SongType.UNSYNCHRONIZED
            SynchronizedServiceStaticMethods.getSyncedSongs(context).contains(pk) -> SongType.SYNCHRONIZED
            SynchronizedServiceStaticMethods.isSongDownloading(context, pk) -> SongType.DOWNLOADING
            else -> SongType.STREAMING
        }
    }

    /**
     * Resets all playing states first, so the previously playing song is cleared before the new pk
     * is flagged.
     */
    fun setPlayingSong(pk: Int) {
        resetAllPlayingStates()
        setPlayingStatus(pk, true)
    }

    fun setPlayingStatus(pk: Int, isPlaying: Boolean) {
        // The DAO takes the flag as an integer: 1 for playing, 0 for not.
        songDAO.setPlayingStatus(pk, if (isPlaying) 1 else 0)
    }

    fun resetAllPlayingStates() {
        songDAO.resetAllPlayingStates()
    }

    /**
     * Recomputes the type from the sync service lists and stores it, so the row follows the
     * current sync or download state.
     */
    fun updateSongType(pk: Int) {
        setSongType(pk, getCorrectSongType(pk))
    }

    fun setSongType(pk: Int, type: SongType) {
        // The type is stored under its enum toString name.
        songDAO.setSongType(pk, type.toString())
    }

    /**
     * Searches all songs by name and author search string, with the same page size and fetch-mode
     * choice as getArtistSingles.
     */
    fun searchSongs(query: String, maxNum: Int? = null): ListWrapper<SongEntity> {
        val requestParams = JSONObject()
                .put("set", "all")
                .put("which", "")
                .put("order_by", "-score")
                .put("field", "name,authors_search_string")
                .put("query", query)
                .put("page_size", maxNum ?: 15)
                .put("page_offset", ListManager.PAGE_KEY)

        return PostedListManager<Int, SongEntity, SongEntityPagingRequestRelationEntity, JSONArray>(
                context,
                RequestPath("v2/search/song/"),
                requestParams,
                FetchingFrequency.ALWAYS,
                this,
                songEntityPagingRequestRelationRepository,
                object: ResponseConverter<JSONArray, SongEntity> {
                    override suspend fun getEntityListFromResponse(response: JSONArray): List<SongEntity> {
                        val entityList = arrayListOf<SongEntity>()

                        for (i in 0 until response.length()) {
                            val jsonData = response.getJSONObject(i)
                            val song = ModelParser.parseToSongEntity(jsonData)
                            // Unlike setSyncStatus, this sets only the song type and leaves
                            // lockDate as parsed.
                            song.songType = getCorrectSongType(song)
                            // Each parsed song is written to the database while the response is
                            // converted, before the list is returned.
                            insertEntitySync(song)
                            entityList.add(song)
                        }

                        // Caps the result at maxNum. For example, maxNum = 5 with 7 songs returned
                        // gives the first 5, though all 7 were already inserted.
                        return maxNum?.let { entityList.take(maxNum) } ?: entityList
                    }
                },
                if (maxNum != null) PostedListManager.FetchMode.SINGLE_PAGE
                else PostedListManager.FetchMode.MULTI_PAGE
        ).buildList()
    }
}
