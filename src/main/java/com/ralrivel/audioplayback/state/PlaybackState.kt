/*
 * Holds the observable playback state of a PlaybackList: current and completed item metadata,
 * status, repeat and shuffle modes, plus position and duration streams. Callers push changes
 * through the update methods, which post values, and hand in lambdas that supply the live position
 * and duration. Position comes from a pausable timer that runs only while an accepted item is
 * playing and something observes it. Duration is recomputed whenever the status or the current
 * item changes, and is zero when stopped.
 */
package com.ralrivel.audioplayback.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ralrivel.audioplayback.MetadataDescription
import com.ralrivel.audioplayback.PlaybackList
import com.ralrivel.audioplayback.commons.extensions.metadata
import com.ralrivel.audioplayback.helper.PausableTimer

class PlaybackState(
    private val playbackList: PlaybackList
) {

    enum class PlaybackStatus { PLAYING, PAUSED, STOPPED }
    enum class RepeatMode { OFF, ALL, ONE }

    /**
     * Null until updateCurrentItem is first called, and set at once, unlike the posted LiveData
     * fields.
     */
    private var _currentItemPosition: Int? = null
    internal val currentItemPosition get() = _currentItemPosition

    private val _currentItemDescription = MutableLiveData<MetadataDescription>()
    val currentItemDescription: LiveData<MetadataDescription> = _currentItemDescription

    private val _completedItemDescription = MutableLiveData<MetadataDescription>()
    val completedItemDescription: LiveData<MetadataDescription> = _completedItemDescription

    private val _playbackStatus = MutableLiveData<PlaybackStatus>()
    val playbackStatus: LiveData<PlaybackStatus> = _playbackStatus

    private val _repeatMode = MutableLiveData<RepeatMode>()
    val repeatMode: LiveData<RepeatMode> = _repeatMode

    private val _isShuffleMode = MutableLiveData<Boolean>()
    val isShuffleMode: LiveData<Boolean> = _isShuffleMode

    /**
     * The timer reads getCurrentPosition each time it fires, so a supplier set later through
     * updateCurrentPosition is used.
     */
    val playbackPosition: LiveData<Long> = getOnDemandPosition(500)

    internal val _playbackDuration: MediatorLiveData<Long> = MediatorLiveData<Long>()
    val playbackDuration: LiveData<Long> = _playbackDuration

    private var getCurrentPosition: () -> Long = { 0 }
    internal var getCurrentDuration: () -> Long = { 0 }

    init {
        addPlaybackDurationSources()
    }

    fun updateCurrentItem(index: Int) {
        val mediaSource = playbackList.dataSource.getMediaSource(index)
        val description = mediaSource.metadata

        // The position follows the index even when the item (its metadata) stays the same.
        _currentItemPosition = index
        // When the metadata is equal, nothing is posted.
        if (currentItemDescription.value == description) return

        // The replaced description is posted as completed before the new one is posted; the first
        // item yields no completed value.
        currentItemDescription.value?.let { _completedItemDescription.postValue(it) }
        _currentItemDescription.postValue(description)
    }

    fun updatePlaybackStatus(playbackStatus: PlaybackStatus) {
        _playbackStatus.postValue(playbackStatus)
    }

    fun updateRepeatMode(repeatMode: RepeatMode) {
        _repeatMode.postValue(repeatMode)
    }

    fun updateIsShuffleMode(isShuffleMode: Boolean) {
        _isShuffleMode.postValue(isShuffleMode)
    }

    /**
     * Only stores the supplier; nothing is posted until the position timer next fires.
     */
    fun updateCurrentPosition(block: () -> Long) {
        getCurrentPosition = block
    }

    /**
     * Only stores the supplier; playbackDuration uses it on the next status or item change.
     */
    fun updateCurrentDuration(block: () -> Long) {
        getCurrentDuration = block
    }

    /**
     * Posts the current position every [intervalInMillis] while an item accepted by [filter]
     * is playing. Once the result has no observers left, the timer is paused until it is observed
     * again.
     */
    fun getOnDemandPosition(
        intervalInMillis: Long,
        filter: (MetadataDescription) -> Boolean = { true }
    ): LiveData<Long> {
        // The trigger pauses the timer when nothing observes the result. It is started again when
        // the result becomes active while an accepted item is playing.
        var timer: PausableTimer? = PausableTimer(intervalInMillis, true)
        // Mediator sources stop delivering while nothing observes, so a returning observer must
        // restart the timer here if the item is playing and accepted.
        val result: MediatorLiveData<Long> = object : MediatorLiveData<Long>() {
            override fun onActive() {
                super.onActive()
                val description = currentItemDescription.value
                if (description != null && playbackStatus.value == PlaybackStatus.PLAYING &&
                    filter(description) && timer?.isPaused == true
                ) timer?.start()
            }
        }

        // With no observers, the timer pauses itself rather than posting, so an unobserved result
        // does no further work.
        timer?.onTrigger {
            if (result.hasObservers()) {
                val currentPosition = getCurrentPosition()
                result.postValue(currentPosition)
            } else {
                timer?.pause()
            }
        }

        // Both values must be set, or the timer is left as it is; for example, PAUSED with any
        // item pauses a running timer.
        val updateTimer = { description: MetadataDescription?, status: PlaybackStatus? ->
            if (description != null && status != null) {
                if (status == PlaybackStatus.PLAYING && filter(description)) {
                    if (timer?.isPaused == true) timer?.start()
                } else {
                    if (timer?.isPaused == false) timer?.pause()
                }
            }
        }

        // Each source pairs its new value with the latest value of the other, so a change in
        // either one re-evaluates the timer.
        result.addSource(playbackStatus) {
            updateTimer(currentItemDescription.value, it)
        }
        result.addSource(currentItemDescription) {
            updateTimer(it, playbackStatus.value)
        }

        return result
    }

    private fun addPlaybackDurationSources() {
        val updateDuration = {
            playbackStatus.value?.let { status ->
                val duration = when (status) {
                    // Negative durations from the supplier are clamped, so -1 posts 0.
                    PlaybackStatus.PLAYING, PlaybackStatus.PAUSED -> getCurrentDuration().coerceAtLeast(0)
                    PlaybackStatus.STOPPED -> 0L
                }
                _playbackDuration.postValue(duration)
            }
        }
        // These sources only run while playbackDuration is observed, and a duration change with no
        // status or item change is not posted.
        _playbackDuration.addSource(playbackStatus) { updateDuration() }
        _playbackDuration.addSource(currentItemDescription) { updateDuration() }
    }


}
