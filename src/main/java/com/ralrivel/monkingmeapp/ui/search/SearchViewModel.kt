/*
 * Keeps the Search screen's four "top" previews (artists, songs, playlists and albums) and handles
 * the taps that open each full list. Each preview asks its repo for topItemsCount items and wraps
 * the result in a ListBinder. All four binders share one IO coroutine scope, which is cancelled
 * when the ViewModel is cleared. Each open call logs its tracking event before asking the
 * navigation manager to show a new section fragment.
 */
package com.ralrivel.monkingmeapp.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.repo.AlbumRepo
import com.ralrivel.monkingmeapp.repo.ArtistRepo
import com.ralrivel.monkingmeapp.repo.PlaylistRepo
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.ui.search.topContent.sections.albums.TopAlbumsFragment
import com.ralrivel.monkingmeapp.ui.search.topContent.sections.artists.TopArtistsFragment
import com.ralrivel.monkingmeapp.ui.search.topContent.sections.playlists.TopPlaylistsFragment
import com.ralrivel.monkingmeapp.ui.search.topContent.sections.songs.TopSongsFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SearchViewModel(
    artistRepo: ArtistRepo,
    songRepo: SongRepo,
    playlistRepo: PlaylistRepo,
    albumRepo: AlbumRepo,
    private val navManager: NavigationManager,
    private val eventManager: EventManager
) : ViewModel() {

    companion object {
        /**
         * Used both as the repo limit and as the binder's third argument, so changing it changes
         * both the query and the binder setting together.
         */
        private const val topItemsCount = 5
    }

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others, so a failing
     * section does not stop the rest from loading.
     */
    private val viewModelJob = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    /**
     * These repo calls run once, during construction, in declaration order; the binders exist
     * before any view binds to them.
     */
    val topArtistsListBinder: ListBinder<ArtistEntity> = ListBinder(artistRepo.getTopArtists(topItemsCount), ioScope, topItemsCount)
    val topSongsListBinder: ListBinder<SongEntity> = ListBinder(songRepo.getTopSongs(topItemsCount), ioScope, topItemsCount)
    val topPlaylistsListBinder: ListBinder<PlaylistEntity> = ListBinder(playlistRepo.getTopPlaylists(topItemsCount), ioScope, topItemsCount)
    val topAlbumsListBinder: ListBinder<AlbumEntity> = ListBinder(albumRepo.getTopAlbums(topItemsCount), ioScope, topItemsCount)

    /**
     * Each call builds a new fragment instance, so repeated taps never reuse a previous screen.
     */
    fun openTopArtists() = open(TopArtistsFragment(), TrackEvent.SEARCH_TOP_ARTIST_MORE)
    fun openTopSongs() = open(TopSongsFragment(), TrackEvent.SEARCH_TOP_SONG_MORE)
    fun openTopPlaylists() = open(TopPlaylistsFragment(), TrackEvent.SEARCH_TOP_PLAYLIST_MORE)
    fun openTopAlbums() = open(TopAlbumsFragment(), TrackEvent.SEARCH_TOP_ALBUM_MORE)

    /**
     * The event is logged before navigation, so it is recorded even if opening the fragment fails.
     */
    private fun open(fragment: Fragment, event: TrackEvent) {
        eventManager.logEvent(event)
        navManager.open(fragment)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine the binders launched in ioScope; nothing new can run in that
        // scope afterwards.
        viewModelJob.cancel()
    }
}
