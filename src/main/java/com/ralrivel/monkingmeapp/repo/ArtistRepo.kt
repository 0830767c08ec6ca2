/*
 * Keeps a local artist store and the user's follow list in step with a remote artist service.
 * Follow and unfollow calls change the local rows first, on an Anko background thread, then call
 * the service and undo the local change if it reports an error. Reads come back as LiveData or
 * list providers, which are returned at once and filled later by background fetches or by DAO
 * updates.
 */
package com.ralrivel.monkingmeapp.repo

import androidx.lifecycle.LiveData
import com.ralrivel.monkingmeapp.apiservice.ArtistApiService
import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.common.enums.FeedbackEvent
import com.ralrivel.monkingmeapp.database.abstractions.BaseDAO
import com.ralrivel.monkingmeapp.database.list.ArtistListDAO
import com.ralrivel.monkingmeapp.database.old.ArtistDAO
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.listing.providers.InMemoryListProvider
import com.ralrivel.monkingmeapp.listing.providers.ListProvider
import com.ralrivel.monkingmeapp.listing.providers.LiveListProvider
import com.ralrivel.monkingmeapp.listing.providers.PersistentListProvider
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.model.artist.FollowedArtist
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.singletons.notifiers.feedback.FeedbackNotifier
import com.ralrivel.monkingmeapp.vo.data.LiveResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class ArtistRepo(
    private val dao: ArtistDAO,
    private val listDao: ArtistListDAO,
    private val apiService: ArtistApiService,
    private val feedbackNotifier: FeedbackNotifier,
    private val eventManager: EventManager
) {

    fun delete(username: String) {
        doAsync {
            // Looks the entity up by username first, so an unknown username leaves the store
            // untouched.
            dao.getByUsername(username)?.let { dao.deleteLegacy(it) }
        }
    }

    fun getArtist(username: String) = dao.getByUsername(username)

    /**
     * The observable is returned straight away. A network fetch is started only when no local row
     * exists, and the fetched row reaches the caller through the same observable once it is
     * inserted.
     */
    fun getArtistObservable(username: String): LiveData<ArtistEntity> {
        doAsync {
            if (dao.getByUsername(username) == null) {
                uiThread {
                    // The fetch is started from the UI thread, while its callback moves the insert
                    // back onto a background thread.
                    apiService.fetchArtist(username) {
                        doAsync {
                            dao.insertLegacy(it)
                        }
                    }
                }
            }
        }
        return dao.getByUsernameObservable(username)
    }

    /**
     * Runs the DAO query on the caller's thread.
     */
    fun isFollowed(artistUsername: String) = dao.getFollowedArtist(artistUsername) != null

    /**
     * Maps the nullable followed-artist row to a Boolean, so a missing row reads as false.
     */
    fun isFollowedObservable(artistUsername: String) = dao.getFollowedArtistObservable(artistUsername).map {
        it != null
    }

    fun followArtist(artistUsername: String) {
        doAsync {
            dao.follow(artistUsername)

            // Feedback and tracking fire before the server has confirmed, so they still fire when
            // the request later fails and the follow is undone.
            feedbackNotifier.emit(FeedbackEvent.ArtistFollowed)
            eventManager.logEvent(TrackEvent.ARTIST_FOLLOW, mapOf("entity_id" to artistUsername))

            // The success callback does nothing, and the error callback undoes the follow made
            // above.
            apiService.followArtist(artistUsername, {}, { dao.unfollow(artistUsername) })
        }
    }

    fun unfollowArtist(artistUsername: String) {
        doAsync {
            dao.unfollow(artistUsername)

            // On error the artist is followed again locally, undoing the unfollow above.
            apiService.unfollowArtist(artistUsername, {}, { dao.follow(artistUsername) })
        }
    }

    fun followArtists(artists: List<String>): LiveResponse {
        // The response is returned in its loading state and is set to success or error later from
        // the service callbacks.
        val response = LiveResponse().loading()

        doAsync {
            // One transaction applies every follow together, so observers see the whole batch at
            // once.
            dao.runInTransaction {
                artists.forEach {
                    dao.follow(it)
                }
            }

            apiService.followArtists(artists, {
                response.success()
            }, {
                // On failure every artist in the batch is unfollowed again before the error is
                // passed to the response.
                dao.runInTransaction {
                    artists.forEach {
                        dao.unfollow(it)
                    }
                }
                response.error(it)
            })
        }

        return response
    }

    fun updateFollowedArtists() {
        doAsync {
            // Replaces the whole local follow set with the server's list. Each position becomes
            // the order value, so ["a","b"] becomes FollowedArtist("a",0) and
            // FollowedArtist("b",1). Errors are ignored, which leaves the local set unchanged.
            apiService.fetchFollowedUsernames({
                dao.runInTransaction {
                    dao.unfollowAll()
                    dao.addFollow(it.mapIndexed { index, s -> FollowedArtist(s, index) })
                }
            }, {
            })
        }
    }

    fun getFollowedArtistsUsernamesObservable() = dao.getFollowedArtistsUsernamesObservable()

    fun getFollowedArtists(): ListProvider<ArtistEntity> {
        // Every call also starts a refresh of the followed set.
        updateFollowedArtists()

        val dataSource = dao.getFollowedArtistsDataSource()
        return LiveListProvider(dao as BaseDAO<ArtistEntity>, dataSource).loadPage {
            // Turns the callback API into a suspending call, resuming once with either the success
            // or the error Resource for the requested page.
            suspendCoroutine<Resource<List<ArtistEntity>>> { continuation ->
                apiService.fetchFollowedArtists(
                    it,
                    { continuation.resume(Resource.success(it)) },
                    { continuation.resume(Resource.error(it)) })
            }
        }
    }

    fun getOnboardingArtists(): ListProvider<ArtistEntity> {
        return InMemoryListProvider<ArtistEntity>().load {
            // The list is held only in memory, with no DAO behind it.
            suspendCoroutine<Resource<List<ArtistEntity>>> { continuation ->
                apiService.fetchOnboardingArtists(
                    { continuation.resume(Resource.success(it)) },
                    { continuation.resume(Resource.error(it)) })
            }
        }
    }

    fun getTopArtists(maxItems: Int? = null): ListProvider<ArtistEntity> {
        // A cap of 10, for example, fetches offset 0 to 10 and caches it under the key
        // "top_50_artists_10".
        if (maxItems != null) {
            // Single page
            val provider = PersistentListProvider<ArtistEntity>("top_50_artists_$maxItems", listDao).load {
                suspendCoroutine<Resource<List<ArtistEntity>>> { continuation ->
                    apiService.fetchTopArtists(
                        0,
                        maxItems,
                        { continuation.resume(Resource.success(it)) },
                        { continuation.resume(Resource.error(it)) })
                }
            }
            // If the single-page provider comes back null, the code falls through to the paginated
            // provider below.
            if (provider != null) {
                return provider
            }
        }

        // Paginated request, page size left at the service default
        return PersistentListProvider<ArtistEntity>("top_50_artists", listDao).loadPage {
            suspendCoroutine<Resource<List<ArtistEntity>>> { continuation ->
                apiService.fetchTopArtists(
                    it,
                    onSuccess = { continuation.resume(Resource.success(it)) },
                    onError = { continuation.resume(Resource.error(it)) })
            }
        }
    }
}
