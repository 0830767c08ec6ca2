/*
 * Serves album data from the local DAOs, with AlbumApiService as the network source. Single albums
 * are read synchronously by primary key or share code, or observed as LiveData that is filled from
 * the network when the row is absent. Top-album lists go through PersistentListProvider backed by
 * listDao. The API's success and error callbacks are turned into suspend loaders with
 * suspendCoroutine, and each outcome is wrapped as a Resource.
 */
package com.ralrivel.monkingmeapp.repo

import androidx.lifecycle.LiveData
import com.ralrivel.monkingmeapp.apiservice.AlbumApiService
import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.database.list.AlbumListDAO
import com.ralrivel.monkingmeapp.database.old.AlbumDAO
import com.ralrivel.monkingmeapp.listing.providers.ListProvider
import com.ralrivel.monkingmeapp.listing.providers.PersistentListProvider
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.jetbrains.anko.doAsync

class AlbumRepo(
    val dao: AlbumDAO,
    private val listDao: AlbumListDAO,
    val apiService: AlbumApiService
) {

    fun getAlbum(pk: Int): AlbumEntity? = dao.getByPk(pk)

    fun getAlbum(shareCode: String): AlbumEntity? = dao.getByShareCode(shareCode)

    fun getAlbumObservable(pk: Int): LiveData<AlbumEntity> {
        // The lookup and fetch run on a background thread. The LiveData is returned at once and
        // updates after insertLegacy writes the fetched album.
        doAsync {
            if (dao.getByPk(pk) == null) {
                apiService.fetchAlbum(pk) {
                    dao.insertLegacy(it)
                }
            }

        }
        return dao.getByPkObservable(pk)
    }

    // With a limit, a single batch is loaded; otherwise the list is loaded page by page.
    fun getTopAlbums(maxItems: Int? = null): ListProvider<AlbumEntity> =
        maxItems?.let { thisMax ->
            PersistentListProvider<AlbumEntity>(
                "top_50_albums_$thisMax",
                listDao
            ).load {
                // The limit serves as both the page size and part of the cache key. For example,
                // maxItems 10 loads page 0 with 10 items under "top_50_albums_10", so each limit
                // keeps its own list.
                suspendCoroutine<Resource<List<AlbumEntity>>> {
                    apiService.fetchTopAlbums(page = 0, pageSize = thisMax,
                        onSuccess = { list ->
                            it.resume(Resource.success(list))
                        },
                        onError = { error ->
                            it.resume(Resource.error(error))
                        }
                    )
                }
            }
        } ?: PersistentListProvider<AlbumEntity>("top_50_albums", listDao).loadPage { page ->
            suspendCoroutine<Resource<List<AlbumEntity>>> {
                // pageSize is omitted, so the parameter's default value applies to every requested
                // page.
                apiService.fetchTopAlbums(page = page,
                    onSuccess = { list ->
                        it.resume(Resource.success(list))
                    },
                    onError = { error ->
                        it.resume(Resource.error(error))
                    }
                )
            }
        }

}
