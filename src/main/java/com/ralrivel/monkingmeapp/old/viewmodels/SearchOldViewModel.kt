/*
 * Runs one text query against the song, artist, album and hashtag repositories and stores each
 * result as a nullable wrapper that the screen reads after calling search. The query is also
 * published through a LiveData and logged as a tracking event. Repositories come in through the
 * constructor, while the event manager is resolved lazily from Koin on first use.
 */
package com.ralrivel.monkingmeapp.old.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListWrapper
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.repo.old.AlbumRepository
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository
import com.ralrivel.monkingmeapp.repo.old.HashtagRepository
import com.ralrivel.monkingmeapp.repo.old.SongRepository

import javax.inject.Inject

import org.koin.core.KoinComponent
import org.koin.core.inject

class SearchOldViewModel @Inject constructor(
    val artistsRepository: ArtistRepository,
    val albumRepository: AlbumRepository,
    val hashtagRepository: HashtagRepository,
    val songRepository: SongRepository
) : ViewModel(), KoinComponent {

    /**
     * All result wrappers stay null until the first search, and each later call replaces every one
     * of them.
     */
    var artists: ListWrapper<ArtistEntity>? = null
    var albums: ListWrapper<AlbumEntity>? = null
    var hashtags: ListWrapper<HashtagEntity>? = null
    /**
     * Filled by the same song query as songs, but passing 6 as an extra argument.
     */
    var initialSongs: ListWrapper<SongEntity>? = null
    var songs: ListWrapper<SongEntity>? = null

    private val eventManager: EventManager by inject()

    private val _searchQuery = MutableLiveData<String>()
    var searchQuery: LiveData<String> = _searchQuery

    fun search(query: String) {
        // postValue hands the query to the main thread later, so when search is called from the
        // main thread, observers run after this method returns and see the new result wrappers
        // already assigned.
        _searchQuery.postValue(query)
        initialSongs =
            songRepository.searchSongs(query, 6)
        songs =
            songRepository.searchSongs(query)
        artists =
            artistsRepository.searchArtists(query)

        albums =
            albumRepository.getSearchAlbums(query)

        hashtags = hashtagRepository.getSearchHashtags(query)

        // Logged only after all five repository calls have returned.
        eventManager.logEvent(TrackEvent.SEARCH_INPUT, mapOf("query" to query))
    }

}
