/*
 * Screen state for one artist, keyed by username: init fills the song, album and playlist lists
 * and the follow flag from the repositories, then hands the key to FetchingViewModel. Follow
 * toggling and sharing run off the main thread, and a share result comes back as a one-shot Event
 * carrying a chooser Intent. Playlist paging is tied to a private IO coroutine scope that is
 * cancelled when the ViewModel is cleared.
 */
package com.ralrivel.monkingmeapp.old.viewmodels

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListWrapper
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.viewmodels.support.FetchingViewModel
import com.ralrivel.monkingmeapp.repo.ArtistRepo
import com.ralrivel.monkingmeapp.repo.PlaylistRepo
import com.ralrivel.monkingmeapp.repo.old.AlbumRepository
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository
import com.ralrivel.monkingmeapp.repo.old.SongRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import org.jetbrains.anko.doAsync
import org.koin.core.KoinComponent
import org.koin.core.inject

class FullscreenArtistViewModel @Inject constructor(
        val artistRepository: ArtistRepository,
        val albumRepository: AlbumRepository,
        val songsRepository: SongRepository
) : FetchingViewModel<String, ArtistEntity>(artistRepository), KoinComponent {

    override val fetchingFrequency: FetchingFrequency
        get() = FetchingFrequency.AT_APP_STARTUP

    private val artistRepo by inject<ArtistRepo>()
    private val playlistRepo by inject<PlaylistRepo>()
    /**
     * Kept from init so the featured-playlists query uses the same username the other lists were
     * built from.
     */
    private var artistUsername: String = ""

    /**
     * The SupervisorJob keeps one failed child coroutine in ioScope from cancelling the others;
     * onCleared cancels it.
     */
    private val viewModelJob = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    /**
     * Replaced by the repository's observable in init, so observers must attach after init or they
     * stay on this empty placeholder.
     */
    var isFollowed: LiveData<Boolean> = MutableLiveData()

    /**
     * Each list is null until init runs; the "initial" variants are short previews and the others
     * hold the full result.
     */
    var latestRelease: ListWrapper<SongEntity>? = null
    var initialTopSongsList: ListWrapper<SongEntity>? = null
    var topSongsList: ListWrapper<SongEntity>? = null
    var initialAlbumsList: ListWrapper<AlbumEntity>? = null
    var albumsList: ListWrapper<AlbumEntity>? = null
    var initialSinglesList: ListWrapper<SongEntity>? = null
    var singlesList: ListWrapper<SongEntity>? = null
    var artistPlaylists: ListBinder<PlaylistEntity>? = null

    private val _shareIntent: MutableLiveData<Event<Intent>> = MutableLiveData()
    val shareIntent: LiveData<Event<Intent>> = _shareIntent

    /**
     * All lists are assigned before super.init, so they exist by the time the base class starts
     * its work.
     */
    override fun init(pk: String) {
        artistUsername = pk

        latestRelease = songsRepository.getArtistLatestRelease(pk)
        // Preview sizes are 5 top songs, 4 albums and 10 singles; the matching calls without a
        // limit fetch the full lists.
        initialTopSongsList = songsRepository.getArtistTopSongs(pk, 5)
        topSongsList = songsRepository.getArtistTopSongs(pk)
        initialAlbumsList = albumRepository.getArtistAlbums(pk, 4)
        albumsList = albumRepository.getArtistAlbums(pk)
        initialSinglesList = songsRepository.getArtistSingles(pk, 10)
        singlesList = songsRepository.getArtistSingles(pk)
        // ListBinder gets ioScope and 15, so its work runs in the scope that onCleared cancels.
        artistPlaylists = ListBinder(playlistRepo.getPlaylistsFeaturedByArtist(artistUsername), ioScope, 15)

        isFollowed = artistRepo.isFollowedObservable(pk)
        super.init(pk)
    }

    /**
     * Toggles: it reads the current follow state in the background and then does the opposite, so
     * two quick calls can both read the same state.
     */
    fun updateFollowStatus(artistUsername: String) {
        doAsync {
            if (artistRepo.isFollowed(artistUsername))
                artistRepo.unfollowArtist(artistUsername)
            else
                artistRepo.followArtist(artistUsername)
        }
    }

    /**
     * If the repository has no artist for the username, nothing is posted.
     */
    fun shareArtist(username: String) {
        doAsync {
            artistRepo.getArtist(username)?.let {
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, it.shareUrl)
                }
                // postValue is needed because this runs on a background thread; the Event wrapper
                // lets the chooser be handled only once.
                _shareIntent.postValue(
                        Event(Intent.createChooser(shareIntent, it.name))
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any coroutines still running in ioScope.
        viewModelJob.cancel()
    }
}
