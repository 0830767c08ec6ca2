/*
 * Defines the contract for extensions that run before playback: start inspects the queue and
 * starting item and returns Stop to cancel, or Continue with the items to remove and whether
 * interruptions should be ignored.
 */
package com.ralrivel.monkingmeapp.managers.playback.extensions.preplay

import com.ralrivel.audioplayback.PlaybackItem
import com.ralrivel.monkingmeapp.managers.playback.extensions.PlaybackExtension

abstract class PrePlayExtension : PlaybackExtension {

    sealed class Result {
        object Stop : Result()
        class Continue(val droppedItems: List<PlaybackItem> = listOf(), val ignoreInterruptions: Boolean = false) : Result()
    }

    abstract suspend fun start(items: List<PlaybackItem>, initial: PlaybackItem): Result
}
