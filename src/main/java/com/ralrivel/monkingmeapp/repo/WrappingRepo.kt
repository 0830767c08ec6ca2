/*
 * Loads lists of mixed artist, album, playlist and hashtag items and keeps local copies of them.
 * For a remote endpoint, the JSON items are parsed by their "type" field into entities, written to
 * the matching DAO, and wrapped for a list provider backed by wrappingListDAO. Local lists are
 * read from that same DAO, and append, delete and limit calls pass straight through to it.
 */
package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.apiservice.helpers.network.request
import com.ralrivel.monkingmeapp.database.WrappingDAO
import com.ralrivel.monkingmeapp.database.abstractions.BaseDAO
import com.ralrivel.monkingmeapp.database.list.WrappingListDAO
import com.ralrivel.monkingmeapp.database.old.AlbumDAO
import com.ralrivel.monkingmeapp.database.old.ArtistDAO
import com.ralrivel.monkingmeapp.database.old.HashtagDAO
import com.ralrivel.monkingmeapp.database.old.PlaylistDAO
import com.ralrivel.monkingmeapp.helper.extensions.mapNotNull
import com.ralrivel.monkingmeapp.helper.extensions.safeValueOf
import com.ralrivel.monkingmeapp.listing.providers.ListProvider
import com.ralrivel.monkingmeapp.listing.providers.WrappingListProvider
import com.ralrivel.monkingmeapp.listing.providers.helpers.sortPolicy
import com.ralrivel.monkingmeapp.model.WrappingModel
import com.ralrivel.monkingmeapp.model.helper.Identifiable
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.model.wrap.UnwrappedModel
import com.ralrivel.monkingmeapp.old.extra.getJSONArrayIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getJSONObjectIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class WrappingRepo(
  private val wrappingDAO : WrappingDAO,
  private val wrappingListDAO: WrappingListDAO,
  private val artistDAO: ArtistDAO,
  private val albumDAO: AlbumDAO,
  private val playlistDAO: PlaylistDAO,
  private val hashtagDAO: HashtagDAO
) {

  /**
   * Uppercases the "type" string and maps it to a ModelType, so "album" and "ALBUM" both pick
   * parseToAlbumEntity; an unknown or absent type returns null, and getRemoteList's mapNotNull
   * then drops that item.
   */
  fun parseModel(json: JSONObject) : Identifiable? {
    val type = WrappingModel.ModelType::class
      .safeValueOf(json.getStringIfAvailable("type", "").uppercase())

    // A missing "obj" gives the parser an empty object instead of failing here.
    val obj = json.getJSONObjectIfAvailable("obj", JSONObject())

    return when(type) {
      WrappingModel.ModelType.ARTIST   -> ModelParser.parseToArtistEntity(obj)
      WrappingModel.ModelType.ALBUM    -> ModelParser.parseToAlbumEntity(obj)
      WrappingModel.ModelType.PLAYLIST -> ModelParser.parseToPlaylistEntity(obj)
      WrappingModel.ModelType.HASHTAG  -> ModelParser.parseToHashtagEntity(obj)
      else -> null
    }
  }

  /**
   * Runs on the IO dispatcher and makes one pass per entity type, upserting every matching model
   * into its own DAO; models of any other type are skipped by all four filters.
   */
  private suspend fun <T : Identifiable> insertModels(models: List<T>) = withContext(Dispatchers.IO) {

    /* Insert all artists */
    @Suppress("UNCHECKED_CAST")
    val artists = artistDAO as BaseDAO<ArtistEntity>
    models
      .filter { it is ArtistEntity }
      .forEach {
        val artist = it as ArtistEntity
        // A result of -1L means the insert was ignored because the row already exists, so the
        // existing row is overwritten with the fetched values.
        if(artists.insertOrIgnore(artist) == -1L) {
          artists.update(artist)
        }
      }

    /* Insert all albums */
    @Suppress("UNCHECKED_CAST")
    val albums = albumDAO as BaseDAO<AlbumEntity>
    models
      .filter { it is AlbumEntity }
      .forEach {
        val album = it as AlbumEntity
        if(albums.insertOrIgnore(album) == -1L) {
          albums.update(album)
        }
      }

    /* Insert all playlists */
    @Suppress("UNCHECKED_CAST")
    val playlists = playlistDAO as BaseDAO<PlaylistEntity>
    models
      .filter { it is PlaylistEntity }
      .forEach {
        val playlist = it as PlaylistEntity
        if(playlists.insertOrIgnore(playlist) == -1L) {
          playlists.update(playlist)
        }
      }

    /* Insert all hashtags */
    @Suppress("UNCHECKED_CAST")
    val hashtags = hashtagDAO as BaseDAO<HashtagEntity>
    models
      .filter { it is HashtagEntity }
      .forEach {
        val hashtag = it as HashtagEntity
        if(hashtags.insertOrIgnore(hashtag) == -1L) {
          hashtags.update(hashtag)
        }
      }
  }

  fun append(listId: String, vararg items: WrappingModel) {
    wrappingListDAO.append(listId, items.toList())
  }

  fun deleteItem(listId: String, itemId: String) {
    wrappingListDAO.deleteItem(listId, itemId)
  }

  fun deleteItem(listId: String, item: WrappingModel) {
    deleteItem(listId, item.id)
  }

  fun limitList(listId: String, maxItems: Int) {
    wrappingListDAO.limitList(listId, maxItems)
  }

  /**
   * The endpoint string doubles as the list id, so each endpoint keeps its own stored list.
   */
  fun getRemoteList(endpoint: String) : ListProvider<UnwrappedModel> {
    return WrappingListProvider(
      listId      = endpoint,
      dao  = wrappingListDAO
    ).loadWrapping {

      val response = request(endpoint)
        .get()
      // When the response carries no data, the loader returns an error resource holding the
      // response's error.
      val data = response.data as JSONObject? ?: return@loadWrapping Resource.error(response.error)

      val results = data
        .getJSONArrayIfAvailable("items", JSONArray())
        .mapNotNull { parseModel(it) }

      // Entities are stored before the wrapped results are handed back to the provider.
      insertModels(results)
      return@loadWrapping Resource.success(results.map { WrappingModel.wrap(it) })
    }
  }

  /**
   * Builds a fixed provider over the stored list only, with no loader; the sort policy reverses
   * the order the DAO returns, so a stored order [a, b, c] is shown as [c, b, a].
   */
  fun getLocalList(listId: String) : ListProvider<UnwrappedModel> {
    return WrappingListProvider(
      listId      = listId,
      dao  = wrappingListDAO,
      sortPolicy  = sortPolicy { unsorted -> unsorted.reversed() }
    ).fixed()
  }

}
