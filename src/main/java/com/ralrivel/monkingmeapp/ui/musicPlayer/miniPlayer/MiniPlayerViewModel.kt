/*
 * Adapts PlaybackManager state into LiveData for the mini player and turns user input into
 * playback commands or one-shot events. Title, artist, artwork, the song object and its sync type
 * all derive from the current item, so they change together on each track change. expandPlayer,
 * openUrl and performSyncAction wrap their values in Event for the fragment to consume.
 */
package com.ralrivel.monkingmeapp.ui.musicPlayer.miniPlayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.ralrivel.audioplayback.state.PlaybackState
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.vo.ad.StreamingAd

class MiniPlayerViewModel(private val playbackManager: PlaybackManager, private val songRepo: SongRepo) : ViewModel() {

    val isPlaying: LiveData<Boolean> = Transformations.map(playbackManager.playbackStatus) {
        it == PlaybackState.PlaybackStatus.PLAYING
    }
    var coverImage: LiveData<String> = Transformations.map(playbackManager.currentItem) {
        it.description.artworkUri
    }

    val songTitle: LiveData<String> = Transformations.map(playbackManager.currentItem) {
        it.description.title
    }
    val artistName: LiveData<String> = Transformations.map(playbackManager.currentItem) {
        it.description.artist
    }

    private val _expandPlayer = MutableLiveData<Event<Boolean>>()
    val expandPlayer: LiveData<Event<Boolean>> = _expandPlayer

    private val _openUrl = MutableLiveData<Event<String>>()
    val openUrl: LiveData<Event<String>> = _openUrl

    /**
     * Percentage of the track played: position 30000 with duration 120000 gives 30000/120000*100 =
     * 25. It is 0 while no duration is known. It is recomputed only when the position changes, not
     * when the duration alone does.
     */
    val playbackProgress: LiveData<Int> = Transformations.map(playbackManager.playbackPosition) { position ->
        playbackManager.playbackDuration.value?.let {
            (position.toFloat() / it * 100).toInt()
        } ?: 0
    }

    /**
     * Null when the item's description tag is not a SongCompat.
     */
    val songCompat: LiveData<SongCompat> = Transformations.map(playbackManager.currentItem) {
        it.description.tag as? SongCompat
    }

    private val _performSyncAction = MutableLiveData<Event<Boolean>>()
    val performSyncAction: LiveData<Event<Boolean>> = _performSyncAction

    /**
     * Follows the current song's own syncType LiveData and switches source on each song change.
     * With no song, it falls back to a new LiveData whose NONE value is posted and so arrives
     * later on the main thread.
     */
    val syncType: LiveData<SongCompat.SyncType> = Transformations.switchMap(songCompat) {
        it?.syncType
                ?: MutableLiveData<SongCompat.SyncType>().apply { postValue(SongCompat.SyncType.NONE) }
    }

    fun togglePlayPause() {
        playbackManager.togglePlayPause()
    }

    fun skipToNext() {
        playbackManager.skipToNext()
    }

    fun skipToPrevious() {
        playbackManager.skipToPrevious()
    }

    // Streaming ads with a call-to-action link open it instead of expanding the player
    fun contentClicked() {
        // Both checks must pass: the source must be STREAMING_AD, and the object must be a
        // StreamingAd with a non-null ctaUrl. Every other case, including no current song, expands
        // the player.
        if (songCompat.value?.source == SongCompat.Source.STREAMING_AD && (songCompat.value as? StreamingAd)?.ctaUrl != null) {
            _openUrl.postValue(Event((songCompat.value as? StreamingAd)?.ctaUrl.orEmpty()))
        } else {
            _expandPlayer.postValue(Event(true))
        }
    }

    /**
     * Only raises the event; the fragment then looks up and runs the sync action because that
     * action needs an activity.
     */
    fun onSyncAction() {
        _performSyncAction.postValue(Event(true))
    }
}
