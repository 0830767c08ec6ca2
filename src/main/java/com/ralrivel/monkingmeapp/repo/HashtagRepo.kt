/*
 * Keeps a local hashtag store in step with a remote API. Reads come back as DAO observables, while
 * background tasks fetch or push changes and write the results into the DAO, so observers update
 * from the database. Likes and unlikes are written locally first and reverted if the server call
 * fails. Initial selection and popular hashtags report progress through a LiveResource that starts
 * as loading and ends in success or error. Explore hashtags are paged by a persistent list
 * provider whose page loader turns the callback API into a suspending call.
 */
package com.ralrivel.monkingmeapp.repo

import androidx.lifecycle.LiveData
import com.ralrivel.monkingmeapp.apiservice.HashtagApiService
import com.ralrivel.monkingmeapp.apiservice.helpers.LiveResource
import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.database.list.HashtagListDAO
import com.ralrivel.monkingmeapp.database.list.PersistentListDAO
import com.ralrivel.monkingmeapp.database.old.HashtagDAO
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.listing.providers.ListProvider
import com.ralrivel.monkingmeapp.listing.providers.PersistentListProvider
import com.ralrivel.monkingmeapp.model.hashtag.LikedHashtag
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.jetbrains.anko.doAsync

class HashtagRepo(
    val dao: HashtagDAO,
    private val listDao: HashtagListDAO,
    val apiService: HashtagApiService
) {

    fun getHashtagObservable(name: String): LiveData<HashtagEntity> {
        doAsync {
            // The fetch runs only when the name is missing locally; the returned observable emits
            // the row once the callback inserts it.
            if (dao.getByName(name) == null) {
                apiService.fetchHashtag(name) { dao.insertLegacy(it) }
            }
        }

        return dao.getByNameObservable(name)
    }

    fun getLikedHashtags(): LiveData<List<String>> {
        doAsync {
            apiService.fetchLikedHashtags({
                // Clearing and re-adding inside one transaction replaces the whole liked set as a
                // unit, and each hashtag's list index is stored as its position.
                dao.runInTransaction {
                    dao.unlikeAll()
                    dao.addLike(it.mapIndexed { index, s -> LikedHashtag(s, index) })
                }
            })
        }

        return dao.getLikedHashtagsObservable().map { it.map { it.name } }
    }

    fun selectInitialHashtags(selectedHashtags: List<String>): LiveResource<Boolean> {
        val res = LiveResource<Boolean>().loading()
        doAsync {
            dao.runInTransaction { selectedHashtags.forEach { dao.like(it) } }
            // Likes are written locally before the request; on error every like is cleared, not
            // only the ones just added.
            apiService.selectInitialHashtags(selectedHashtags,
                onSuccess = { res.success(it) },
                onError = {
                    dao.unlikeAll()
                    res.error(it)
                })
        }

        return res
    }

    fun updateLikedHashtags() {
        doAsync {
            // The empty error callback leaves the local likes unchanged when the fetch fails.
            apiService.fetchLikedHashtags({
                dao.runInTransaction {
                    dao.unlikeAll()
                    dao.addLike(it.mapIndexed { index, s -> LikedHashtag(s, index) })
                }
            }, {})
        }
    }

    fun updateLikedHashtags(newLikedHashtags: List<String>) {
        doAsync {
            val oldLikedHashtags = dao.getLikedHashtags().map { it.name }
            // List subtraction picks the changes: with old [a, b] and new [b, c], c is liked and a
            // is unliked. Each call starts its own background task, so their order is not fixed.
            likeHashtags(newLikedHashtags - oldLikedHashtags)
            unlikeHashtags(oldLikedHashtags - newLikedHashtags)
        }
    }

    fun likeHashtags(hashtags: List<String>) {
        doAsync {
            dao.runInTransaction {
                hashtags.forEach { dao.like(it) }
            }

            // Revert the local likes if the request fails
            apiService.likeHashtags(hashtags,
                onError = {
                    dao.runInTransaction {
                        hashtags.forEach { dao.unlike(it) }
                    }
                })
        }
    }

    fun unlikeHashtags(hashtags: List<String>) {
        doAsync {
            dao.runInTransaction {
                hashtags.forEach { dao.unlike(it) }
            }

            // Restore the local likes if the request fails
            apiService.unlikeHashtags(hashtags,
                onError = {
                    dao.runInTransaction {
                        hashtags.forEach { dao.like(it) }
                    }
                })
        }
    }

    fun getPopularHashtagsObservable(): LiveResource<List<HashtagEntity>> {
        val data = LiveResource<List<HashtagEntity>>().loading()
        // The request starts on the calling thread; only the inserts and the success report run in
        // the background.
        apiService.fetchPopularHashtags(
            onSuccess = {
                doAsync {
                    it.forEach { dao.insertLegacy(it) }
                    // Success is reported only after every hashtag has been inserted.
                    data.success(it)
                }
            },
            onError = { data.error(it) })

        return data
    }

    fun getExploreHashtags(): ListProvider<HashtagEntity> =
        PersistentListProvider<HashtagEntity>("ExploreHashtags", listDao as PersistentListDAO<HashtagEntity>).loadPage {
            // Suspends the page load until one of the two callbacks resumes it with a success or
            // error Resource.
            suspendCoroutine { cont ->
                apiService.fetchExploreHashtags(it,
                    {
                        cont.resume(Resource.success(it))
                    },
                    {
                        cont.resume(Resource.error(it))
                    })
            }
        }

    fun getLikedHashtagsIdsObservable(): LiveData<List<String>> = dao.getLikedHashtagsIdsObservable()
}
