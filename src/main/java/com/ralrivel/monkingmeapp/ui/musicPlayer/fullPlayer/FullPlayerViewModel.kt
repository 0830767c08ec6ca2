/*
 * Presents the playback state of a PlaybackManager to a full-screen player and forwards the user's
 * actions back to it. Most state is mapped from the manager's LiveData: the current item's
 * description gives the cover, title, artist and a SongCompat. Sync, save, share and playlist
 * options are derived from that SongCompat. Button handlers either call the manager directly or
 * post an Event for the view to act on. The seek bar listener sets a shared flag that
 * playbackProgress reads, so progress updates stop while the user drags.
 */
package com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer

import android.widget.SeekBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.ralrivel.audioplayback.state.PlaybackState
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat
import com.ralrivel.monkingmeapp.vo.ad.StreamingAd

class FullPlayerViewModel(
    private val playbackManager: PlaybackManager
) : ViewModel() {

    //region Global variables
    private var isUserSeeking = false
    //endregion Global variables

    //region Interface
    val isPlaying: LiveData<Boolean> =
        Transformations.map(playbackManager.playbackStatus) {
            // Only PLAYING maps to true; every other status shows as not playing.
            it == PlaybackState.PlaybackStatus.PLAYING
        }

    var coverImage: LiveData<String> =
        Transformations.map(playbackManager.currentItem) {
            it.description.artworkUri
        }

    val songTitle: LiveData<String> =
        Transformations.map(playbackManager.currentItem) { it.description.title }

    val artistName: LiveData<String> =
        Transformations.map(playbackManager.currentItem) { it.description.artist }

    val areControlsEnabled: LiveData<Boolean> = playbackManager.areControlsEnabled

    val isShuffleMode: LiveData<Boolean> = playbackManager.isShuffleMode

    val repeatMode: LiveData<PlaybackState.RepeatMode> = playbackManager.repeatMode

    val playbackPosition = playbackManager.playbackPosition

    val playbackDuration = playbackManager.playbackDuration

    // Position as a percentage of the duration, paused while the user drags the seek bar
    val playbackProgress: LiveData<Int> =
        MediatorLiveData<Int>().apply {
            // Progress is recomputed only when the position changes, not when the duration changes
            // alone. For example, position 30000 and duration 120000 give 0.25 × 100 = 25. A null
            // duration gives 0.
            addSource(playbackPosition) { position ->
                if (!isUserSeeking) {
                    postValue(playbackDuration.value?.let { duration ->
                        ((position.toFloat() / duration) * 100).toInt()
                    } ?: 0)
                }
            }
        }

    val songCompat: LiveData<SongCompat?> =
        Transformations.map(playbackManager.currentItem) {
            // If the tag is not a SongCompat this is null, and every flag derived from it falls
            // back to its disabled value.
            it.description.tag as? SongCompat
        }
    private val _openUrl = MutableLiveData<Event<String>>()
    val openUrl: LiveData<Event<String>> = _openUrl

    private val _showMoreOptions = MutableLiveData<Event<Boolean>>()
    val showMoreOptions: LiveData<Event<Boolean>> = _showMoreOptions

    private val _share = MutableLiveData<Event<Boolean>>()
    val share: LiveData<Event<Boolean>> = _share

    val canBeShared: LiveData<Boolean> =
        Transformations.map(songCompat) {
            // True only when there is a SongCompat and it returns a share action.
            null != it?.getShareAction()
        }

    private val _addToPlaylist = MutableLiveData<Event<Boolean>>()
    val addToPlaylist: LiveData<Event<Boolean>> = _addToPlaylist

    val canBeAddedToPlaylist: LiveData<Boolean> =
        Transformations.map(songCompat) {
            null != it?.getAddToPlaylistAction()
        }

    private val _performSyncAction = MutableLiveData<Event<Boolean>>()
    val performSyncAction: LiveData<Event<Boolean>> = _performSyncAction

    /**
     * Follows the song's own syncType LiveData. When there is no song, a new LiveData holding NONE
     * is used instead.
     */
    val syncType: LiveData<SongCompat.SyncType> = Transformations.switchMap(songCompat) {
        it?.syncType ?: MutableLiveData<SongCompat.SyncType>().apply { postValue(SongCompat.SyncType.NONE) }
    }

    private val _performSaveAction = MutableLiveData<Event<Boolean>>()
    val performSaveAction: LiveData<Event<Boolean>> = _performSaveAction

    /**
     * Same pattern as syncType, with DISABLED as the fallback when there is no song.
     */
    val saveStatus: LiveData<SongCompat.SaveStatus> = Transformations.switchMap(songCompat) {
        it?.saveStatus ?: MutableLiveData<SongCompat.SaveStatus>().apply {
            postValue(
                SongCompat.SaveStatus.DISABLED
            )
        }
    }

    val isPlayingQueueEnabled: LiveData<Boolean> =
        Transformations.map(isShuffleMode) {
            // The playing queue can only be opened while shuffle is off.
            !it
        }

    private val _showPlayingQueue = MutableLiveData<Event<Boolean>>()
    val showPlayingQueue: LiveData<Event<Boolean>> = _showPlayingQueue
    //endregion Interface

    //region User interactions

    fun togglePlayPause() = playbackManager.togglePlayPause()

    fun skipToNext() = playbackManager.skipToNext()

    fun skipToPrevious() = playbackManager.skipToPrevious()

    fun toggleShuffleMode() = playbackManager.toggleShuffleMode()

    fun toggleRepeatMode() = playbackManager.toggleRepeatMode()

    /**
     * postValue can be called from any thread. Several posts made before the main thread runs are
     * delivered as the last value only.
     */
    fun onMoreOptions() = _showMoreOptions.postValue(Event(true))

    fun onShare() = _share.postValue(Event(true))

    fun onAddToPlaylist() = _addToPlaylist.postValue(Event(true))

    fun onSyncAction() = _performSyncAction.postValue(Event(true))

    fun onSaveAction() = _performSaveAction.postValue(Event(true))

    fun showPlayingQueue() = _showPlayingQueue.postValue(Event(true))

    val onSeekChangeListener = object : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // While this is true, playbackProgress ignores position updates, so the thumb does not
            // jump back under the user's finger.
            isUserSeeking = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // The bar's progress is passed on unchanged, so it needs the same 0–100 scale that
            // playbackProgress produces. The flag is cleared only after the seek is requested.
            seekBar?.let { playbackManager.seekToProgress(it.progress) }
            isUserSeeking = false
        }
    }

    fun coverClicked() {
        // A link exists only when the source is STREAMING_AD and the item casts to StreamingAd;
        // its ctaUrl may still be null.
        val link = if (songCompat.value?.source == SongCompat.Source.STREAMING_AD) {
            (songCompat.value as? StreamingAd)?.ctaUrl
        } else {
            null
        }

        // Nothing is posted when there is no link.
        link?.let {
            _openUrl.postValue(Event(it))
        }
    }
//endregion User interactions
}
