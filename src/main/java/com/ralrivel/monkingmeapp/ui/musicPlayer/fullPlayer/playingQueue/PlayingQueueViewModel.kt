package com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.playingQueue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrivel.audioplayback.MetadataDescription
import com.ralrivel.audioplayback.state.PlaybackState
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat
import kotlin.math.max

/**
 * Builds the list of upcoming songs shown in the dialog and sends queue edits to the playback
 * manager.
 */
class PlayingQueueViewModel(
    private val playbackManager: PlaybackManager
) : ViewModel() {

    /**
     * Variables
     */
    private val _playingQueue = MediatorLiveData<List<MetadataDescription>>()
    val playingQueue: MediatorLiveData<List<MetadataDescription>> = _playingQueue

    private val _dismiss = MutableLiveData<Event<Boolean>>()
    val dismiss: LiveData<Event<Boolean>> = _dismiss

    /**
     * Initialization
     */
    init {
        addPlayingQueueSources()
    }

    /**
     * Functions
     */
    fun dismiss() = _dismiss.postValue(Event(true))

    fun removeItem(itemId: String) {
        playbackManager.removeFromQueue(itemId)
    }

    fun moveItem(itemId: String, positionDiff: Int) {
        playbackManager.currentQueue.value?.let { queueList ->
            val currentPos = queueList.map { it.mediaId }.indexOf(itemId)
            // Wraps by size - 1 only past the end, so a song dragged to the last position stays
            // there. For example, with size 5, position 3 and offset 2, the result is 5 % 4 = 1.
            // A negative result is moved up by size - 1.
            val newPosition = (currentPos + positionDiff).let { if (it < queueList.size) it else it % (queueList.size-1) }
                .let { if (it < 0) (it + (queueList.size-1)) else it }

            playbackManager.moveItem(currentPos, newPosition)
        }
    }

    private fun addPlayingQueueSources() {

        val updatePlayingQueue = {
            playbackManager.currentQueue.value?.let { queueList ->
                val currentIndex = playbackManager.currentItem.value?.let {
                    // indexOf gives -1 when the current item is not in the queue, so this falls
                    // back to the start.
                    max(queueList.indexOf(it.description), 0)
                } ?: 0

                _playingQueue.postValue(
                    mutableListOf<MetadataDescription>().apply {

                        // Song items
                        addAll(queueList.subList(currentIndex, queueList.size))
                        // Drops the song now playing, so only the songs after it are shown. An empty
                        // queue has none to drop.
                        if (isNotEmpty()) removeAt(0)
                        // With repeat-all, the songs before the current one follow it, in
                        // wrap-around order.
                        if (playbackManager.repeatMode.value == PlaybackState.RepeatMode.ALL) {
                            addAll(queueList.subList(0, currentIndex))
                        }

                        // Filter ads
                        retainAll {
                            (it.tag as? SongCompat)?.source != SongCompat.Source.STREAMING_AD
                        }
                    }
                )
            }
        }

        // Add sources
        _playingQueue.addSource(playbackManager.currentQueue) {
            // Each of the three sources rebuilds the whole list, so changes to the queue, the
            // current item or the repeat mode all stay in sync.
            updatePlayingQueue()
        }
        _playingQueue.addSource(playbackManager.currentItem) {
            updatePlayingQueue()
        }
        _playingQueue.addSource(playbackManager.repeatMode) {
            updatePlayingQueue()
        }
    }
}
