/*
 * A ViewModel for a playlist screen that loads one playlist, either by numeric key or by share
 * code, and exposes its fields as LiveData derived from that single playlist source. Title, cover,
 * song count, creator and up to three genre hashtags are mapped from it, while the song list and
 * follow state use the key directly when there is one. User actions post to LiveData for the view
 * to observe: play starts shuffled playback and logs an event, share posts a chooser intent, and
 * hashtag selection posts a wrapped Event. The song list receives the IO scope, whose job is
 * cancelled in onCleared.
 */
package com.ralrivel.monkingmeapp.ui.playlist

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.repo.PlaylistRepo
import com.ralrivel.monkingmeapp.repo.SongRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class PlaylistViewModel constructor(
    val pk: Int?,
    val shareCode: String?,
    private val playlistRepo: PlaylistRepo,
    songRepo: SongRepo,
    private val playbackManager: PlaybackManager,
    val eventManager: EventManager
) : ViewModel() {

    /**
     * Parent job for all coroutines started by this ViewModel. It is cancelled in [onCleared].
     */
    private val viewModelJob = SupervisorJob()

    /**
     * The CoroutineScope used to run this ViewModel's coroutines on Dispatchers.IO,
     * bound to [viewModelJob].
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    /**
     * A non-null pk takes precedence. Otherwise the share code is used, or an empty string when
     * that is null too.
     */
    private val playlist: LiveData<PlaylistEntity> =
        pk?.let { playlistRepo.getPlaylistObservable(it) } ?: playlistRepo.getPlaylistObservable(shareCode ?: "")

    val title: LiveData<String?> = Transformations.map(playlist) { it?.name }

    val coverImg: LiveData<String?> = Transformations.map(playlist) { it?.cover_img }

    val numSongs: LiveData<Int> = Transformations.map(playlist) { it?.songs?.count() ?: 0 }

    val creatorName: LiveData<String?> = Transformations.map(playlist) { it?.creator_name }

    /**
     * Each hashtag exists only when genres has enough entries. For example, two genres fill
     * hashtag1 and hashtag2, leave hashtag3 null, and so make isHashtag3Empty true.
     */
    val hashtag1: LiveData<String?> = Transformations.map(playlist) {
        if (it != null && it.genres != null && it.genres.size > 0) {
            "#" + it.genres[0]
        } else null
    }

    val isHashtag1Empty: LiveData<Boolean> = Transformations.map(hashtag1) {
        it == null
    }

    val hashtag2: LiveData<String?> = Transformations.map(playlist) {
        if (it != null && it.genres != null && it.genres.size > 1) {
            "#" + it.genres[1]
        } else null
    }

    val isHashtag2Empty: LiveData<Boolean> = Transformations.map(hashtag2) {
        it == null
    }

    val hashtag3: LiveData<String?> = Transformations.map(playlist) {
        if (it != null && it.genres != null && it.genres.size > 2) {
            "#" + it.genres[2]
        } else null
    }

    val isHashtag3Empty: LiveData<Boolean> = Transformations.map(hashtag3) {
        it == null
    }

    /**
     * With pk known, songs are requested at once without waiting for the playlist. With only a
     * share code, the query must wait for the playlist to load to learn its pk, and the list stays
     * null while the playlist is null.
     */
    val songsList: LiveData<ListBinder<SongEntity>> = if (pk != null) {
            val data = MutableLiveData<ListBinder<SongEntity>>()
            data.postValue(ListBinder(songRepo.getSongsForPlaylist(pk), ioScope, 10))
            data
        } else Transformations.map(playlist) {
            it?.let {
                ListBinder(songRepo.getSongsForPlaylist(it.pk), ioScope, 10)
            }
        }

    /**
     * While the playlist is null, the switchMap yields a LiveData that never emits, so
     * isFollowed.value stays null until a playlist arrives.
     */
    val isFollowed: LiveData<Boolean> = pk?.let { playlistRepo.isFollowedObservable(it) } ?: Transformations.switchMap(playlist) {
            it?.let { playlistRepo.isFollowedObservable(it.pk) } ?: MutableLiveData<Boolean>()
        }

    fun play() {
        // If the song list has not emitted yet or has no snapshot, nothing plays, but the event is
        // still logged. The entity_id prefers pk, then the share code.
        songsList.value?.snapshot?.let { playbackManager.playShuffled(it) }
        eventManager.logEvent(TrackEvent.PLAYLIST_PLAY, mapOf("entity_id" to (pk?.toString() ?: shareCode ?: "")))
    }

    private val _shareIntent = MutableLiveData<Intent>()
    val shareIntent: LiveData<Intent> = _shareIntent

    fun share() {
        // Does nothing until the playlist has loaded.
        playlist.value?.let {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, it.getShareUrl())

            _shareIntent.postValue(Intent.createChooser(shareIntent, it.name))
        }
    }

    private val _hashtagToOpen = MutableLiveData<Event<String>>()
    val hashtagToOpen: LiveData<Event<String>> = _hashtagToOpen

    fun hashtagSelected(hashtagId: String) {
        _hashtagToOpen.postValue(Event(hashtagId))
    }

    fun toggleFollow() {
        playlist.value?.let {
            // A null follow state counts as not followed, so followPlaylist is called in that
            // case.
            if (isFollowed.value == true) {
                playlistRepo.unfollowPlaylist(it.pk)
            } else {
                playlistRepo.followPlaylist(it.pk)
            }
        }
    }

    /**
     * Cancels all coroutines launched within the scope of this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()

        // Cancel all coroutines.
        viewModelJob.cancel()
    }
}
