/*
 * Keeps a local playlist store in step with the server and hands screens LiveData or list
 * providers that read from that store. Single playlists come from PlaylistDAO, and named lists
 * such as "myPlaylists" come from PlaylistListDAO. Network calls go through either the older
 * Request.Get objects or PlaylistApiService. Callback results are turned into suspend results
 * inside each provider's load or loadPage lambda by suspendCoroutine. Follow, unfollow and
 * add-song change the local rows before the server call and undo that change in the error
 * callback.
 */
package com.ralrivel.monkingmeapp.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.ralrivel.monkingmeapp.apiservice.PlaylistApiService
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.database.abstractions.BaseDAO
import com.ralrivel.monkingmeapp.database.list.PersistentListDAO
import com.ralrivel.monkingmeapp.database.list.PlaylistListDAO
import com.ralrivel.monkingmeapp.database.old.PlaylistDAO
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.listing.providers.ListProvider
import com.ralrivel.monkingmeapp.listing.providers.LiveListProvider
import com.ralrivel.monkingmeapp.listing.providers.PersistentListProvider
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.common.enums.FeedbackEvent
import com.ralrivel.monkingmeapp.model.helper.Fetchable
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.model.playlist.FollowedPlaylist
import com.ralrivel.monkingmeapp.singletons.notifiers.feedback.FeedbackNotifier

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.uiThread
import org.json.JSONArray
import org.json.JSONObject

/**
 * Context is used both to build Request.Get objects and to post work to the UI thread with
 * runOnUiThread.
 */
class PlaylistRepo(
        internal val context: Context,
        internal val playlistDao: PlaylistDAO,
        private val playlistListDAO: PlaylistListDAO,
        internal val apiService: PlaylistApiService,
        internal val eventManager: EventManager,
        internal val feedbackNotifier: FeedbackNotifier
) {

    /**
     * Reads straight from the DAO on the caller's thread; the nullable result is the same check
     * getPlaylistObservable uses to decide whether to fetch.
     */
    fun getPlaylist(pk: Int): PlaylistEntity? {
        return playlistDao.getByPk(pk)
    }

    fun getPlaylist(shareCode: String): PlaylistEntity? {
        return playlistDao.getByShareCode(shareCode)
    }

    /**
     * The DAO's LiveData is returned at once, so a row that fetchPlaylist inserts later reaches
     * observers through it and not through a return value.
     */
    fun getPlaylistObservable(pk: Int): LiveData<PlaylistEntity> {
        // Fetch from the server only when the playlist isn't stored locally yet
        doAsync {
            val playlist = playlistDao.getByPk(pk)
            // The lookup runs on a background thread; only the fetch is handed back to the UI
            // thread.
            if (playlist == null) uiThread { fetchPlaylist(pk) }
        }

        return playlistDao.getByPkObservable(pk)
    }

    fun getPlaylistObservable(shareCode: String): LiveData<PlaylistEntity> {
        doAsync {
            val playlist = playlistDao.getByShareCode(shareCode)
            if (playlist == null) uiThread { fetchPlaylist(shareCode) }
        }

        return playlistDao.getByShareCodeObservable(shareCode)
    }

    private fun fetchPlaylist(pk: Int) {
        // The pk is passed as the value for the <key> placeholder of the path.
        val request = object : Request.Get(context, RequestPath("playlist/<key>", pk.toString())) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                doAsync{
                    // The super call runs first, then parsing and insertion happen off the main
                    // thread.
                    playlistDao.insertLegacy(ModelParser.parseToPlaylistEntity(response))
                }
            }
        }
    }

    private fun fetchPlaylist(shareCode: String) {
        // Same as the pk version, but the share code fills the placeholder of the shared path.
        val request = object : Request.Get(context, RequestPath("playlist/shared/<key>", shareCode)) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                doAsync {
                    playlistDao.insertLegacy(ModelParser.parseToPlaylistEntity(response))
                }
            }
        }
    }


    /**
     * "myPlaylists" is the list id that updateMyPlaylist and getMyPlaylists also use, so all three
     * must keep the same string.
     */
    fun saveToMyPlaylists(playlist: PlaylistEntity) {
        doAsync {
            playlistListDAO.append("myPlaylists" ,listOf(playlist))
        }
    }

    /**
     * Runs on the caller's thread with no doAsync; the transaction makes the delete of the old
     * entity and the append of the new one apply together.
     */
    fun updateMyPlaylist(from: PlaylistEntity, to: PlaylistEntity) {
        playlistDao.runInTransaction {
            playlistDao.delete(from)
            playlistListDAO.append("myPlaylists", listOf(to))
        }
    }

    fun getMyPlaylists(): ListProvider<PlaylistEntity> {
        // FetchingFrequency.ALWAYS is passed with a source ordered by last update, so edits made
        // through updateMyPlaylist affect the order shown.
        val listProvider = PersistentListProvider(
                listId = "myPlaylists",
                listDao = playlistListDAO as PersistentListDAO<PlaylistEntity>,
                fetchingFrequency = Fetchable.FetchingFrequency.ALWAYS,
                source = playlistListDAO.getListDataSourceByLastUpdate("myPlaylists")
        ).load {
            // Suspends until the request callback resumes it; exactly one of onSuccess or
            // onFailure resumes it, so the continuation is resumed once.
            suspendCoroutine { cont ->
                context.runOnUiThread {
                    val request = object : Request.Get(context, RequestPath("my/playlists")) {
                        override fun onSuccess(response: JSONArray, statusCode: Int) {
                            super.onSuccess(response, statusCode)

                            val entities = mutableListOf<PlaylistEntity>()
                            // Entities keep the array's order; for example, a three-element
                            // response gives three entities in the same positions.
                            for (i in 0 until response.length()) {
                                val jsonObject = response.getJSONObject(i)
                                entities.add(ModelParser.parseToPlaylistEntity(jsonObject))
                            }

                            cont.resume(Resource.success(entities))
                        }

                        override fun onFailure(errorMessage: String) {
                            super.onFailure(errorMessage)
                            cont.resume(Resource.error(errorMessage))
                        }

                    }
                }
            }
        }

        return listProvider
    }

    /**
     * Synchronous check: a playlist counts as followed exactly when a follow row exists for its
     * pk.
     */
    fun isFollowed(pk: Int): Boolean =  playlistDao.getFollowedPlaylist(pk) != null

    /**
     * A null follow row maps to false and any row maps to true, so observers get a Boolean instead
     * of a nullable row.
     */
    fun isFollowedObservable(pk: Int): LiveData<Boolean>
            = playlistDao.getFollowedPlaylistObservable(pk).map{ it != null }

    /**
     * Feedback and the tracking event are sent right after the local follow, before the server
     * answers, so they still fire if the request later fails and is rolled back.
     */
    fun followPlaylist(playlistId: Int) {
        doAsync {
            // Stored locally first, reverted if the request fails
            playlistDao.follow(playlistId)

            feedbackNotifier.emit(FeedbackEvent.PlaylistFollowed)

            eventManager.logEvent(TrackEvent.PLAYLIST_FOLLOW,
                    mapOf("entity_id" to playlistId.toString()))

            apiService.followPlaylist(playlistId, {}) {
                // The error callback undoes the optimistic follow; the success callback has
                // nothing to do because the row already exists.
                playlistDao.unfollow(playlistId)
            }
        }
    }

    /**
     * Unlike followPlaylist, this emits no feedback and logs no event.
     */
    fun unfollowPlaylist(playlistId: Int) {
        doAsync {
            // Stored locally first, reverted if the request fails
            playlistDao.unfollow(playlistId)

            apiService.unfollowPlaylist(playlistId, {}) {
                playlistDao.follow(playlistId)
            }
        }
    }

    fun updateFollowedPlaylists() {
        doAsync {
            apiService.fetchFollowedPks({
                // Replaces all local follows, keeping the server's order
                playlistDao.runInTransaction {
                    playlistDao.unfollowAll()
                    // The list index becomes the stored order; for example, server pks [7, 3, 9]
                    // become FollowedPlaylist(7, 0), (3, 1), (9, 2).
                    playlistDao.addFollow(it.mapIndexed { i, id -> FollowedPlaylist(id, i)})
                }
            }) {

            }
        }
    }

    fun getFollowedPlaylistsPksObservable(): LiveData<List<Int>> {
        return playlistDao.getFollowedPlaylistsPksObservable()
    }

    fun getFollowedPlaylists(): ListProvider<PlaylistEntity> {
       // Starts a refresh of the followed pks in the background before the provider is built, so
       // the data source can change while pages load.
       updateFollowedPlaylists()

        return LiveListProvider(playlistDao as BaseDAO<PlaylistEntity>, playlistDao.getFollowedPlaylistsDataSource())
                .loadPage { page ->
                    suspendCoroutine { cont ->
                        apiService.fetchFollowedPlaylists(page,
                                {cont.resume(Resource.success(it))}
                        ) {
                            cont.resume(Resource.error(it))
                        }
                    }
        }
    }

    fun getTopPlaylists(maxItems: Int? = null): ListProvider<PlaylistEntity> {
        // A null maxItems gives a paged list under one fixed id, and a number gives a single load
        // of page 0 with that limit.
        return if (maxItems == null) {
            PersistentListProvider("top_50_playlists", playlistListDAO as PersistentListDAO<PlaylistEntity>)
            .loadPage { page ->
                suspendCoroutine { cont ->
                    apiService.fetchTopPlaylists(page,
                            onSuccess = { cont.resume(Resource.success(it)) }
                    ) {
                        cont.resume(Resource.error(it))
                    }
                }
            }
        } else {
            // The limit is part of the list id, so maxItems 10 is stored as "top_50_playlists_10"
            // and each limit keeps its own cached list.
            PersistentListProvider("top_50_playlists_$maxItems", playlistListDAO as PersistentListDAO<PlaylistEntity>)
            .load {
                suspendCoroutine { cont ->
                    apiService.fetchTopPlaylists(0, maxItems,
                            { cont.resume(Resource.success(it)) }
                    ) {
                        cont.resume(Resource.error(it))
                    }
                }
            }
        }
    }

    fun addSongToPlaylist(songPk: Int, playlist: PlaylistEntity) {
        // This check runs together with the local add, and an already present
        // song sends no request.
        doAsync {
            // Stored locally first, the song is removed again if the request fails
            synchronized(playlist) {
                // The synchronized block makes the contains check and the add one step for calls
                // that share this playlist instance, so the same song is not added twice.
                if (playlist.songs.contains(songPk)) return@doAsync
                playlist.songs.add(songPk)
            }

            playlistDao.updateLegacy(playlist)

            // On success last_update becomes the current time in milliseconds as a string and is
            // saved; on error the song is removed under the same lock and the row is saved again.
            apiService.addSongToPlaylist(songPk, playlist.pk, onSuccess = {
                playlist.last_update = System.currentTimeMillis().toString()

                playlistDao.updateLegacy(playlist)
            }, onError = {
                synchronized(playlist) { playlist.songs.remove(songPk) }

                playlistDao.updateLegacy(playlist)
            })
        }
    }

    fun getPlaylistsFeaturedByArtist(username: String): ListProvider<PlaylistEntity> {
        // For example, username "foo" gives the list id "foo-playlists", which is used both as the
        // list key and for the last-update data source.
        var playlistListId = "$username-playlists"
        return PersistentListProvider(
                listId = playlistListId,
                listDao = playlistListDAO as PersistentListDAO<PlaylistEntity>,
                source = playlistListDAO.getListDataSourceByLastUpdate(playlistListId)
        ).load {
            suspendCoroutine { cont ->
                apiService.fetchPlaylistsFeaturedByArtist(username,
                        {cont.resume(Resource.success(it))}) {
                    cont.resume(Resource.error(it))
                }
            }
        }
    }

    /**
     * Only spaces are replaced in the id, so "lo fi" becomes "hashtag-lo-fi-playlists"; no source
     * is passed here, so the provider uses its own default.
     */
    fun getPlaylistsFeaturedInHashtag(id: String): ListProvider<PlaylistEntity> {
        return PersistentListProvider(
                listId = "hashtag-${id.replace(" ", "-")}-playlists",
                listDao = playlistListDAO as PersistentListDAO<PlaylistEntity>
        ).loadPage { page ->
            suspendCoroutine { cont ->
                apiService.fetchPlaylistsFeaturedInHashtag(id, page,
                        {cont.resume(Resource.success(it))}) {
                    cont.resume(Resource.error(it))
                }
            }
        }
    }
}
