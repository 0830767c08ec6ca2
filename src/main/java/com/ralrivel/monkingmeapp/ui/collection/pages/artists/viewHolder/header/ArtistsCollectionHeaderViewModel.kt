/*
 * Tracks the play-mix action. playMix asks the song repository for the followed-artists mix
 * playlist. On success it plays the playlist, and on failure it posts an error event. A loading
 * flag keeps a second request from starting while one is pending.
 */
package com.ralrivel.monkingmeapp.ui.collection.pages.artists.viewHolder.header

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.repo.SongRepo

class ArtistsCollectionHeaderViewModel(private val songRepo: SongRepo, private val playbackManager: PlaybackManager): ViewModel() {
    private val _isLoadingMix = MutableLiveData(false)
    val isLoadingMix: LiveData<Boolean> = _isLoadingMix

    private val _loadMixErrorMessage = MutableLiveData<Event<String>>()
    val loadMixErrorMessage: LiveData<Event<String>> = _loadMixErrorMessage

    fun playMix() {
        // The flag is set synchronously with value, so a repeated tap on the main thread sees it
        // at once and is ignored.
        if (isLoadingMix.value != true) {
            _isLoadingMix.value = true

            songRepo.getFollowedArtistsMixPlaylist(
                { mixPlaylist ->
                    playbackManager.playPlaylist(mixPlaylist)
                    _isLoadingMix.postValue(false)
                },
                { errorMessage ->
                    _loadMixErrorMessage.postValue(Event(errorMessage))
                    // Both callbacks clear the flag, so the button is usable again after success
                    // or failure.
                    _isLoadingMix.postValue(false)
                })
        }
    }
}
