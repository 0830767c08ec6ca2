/*
 * Runs every pre-play extension on a background coroutine and merges their results before calling
 * the play block. Any Stop cancels playback. Otherwise items dropped by any extension are removed
 * by media id, interruptions are ignored if any extension asked for that, and the start moves to
 * the nearest surviving item.
 */
package com.ralrivel.monkingmeapp.managers.playback.extensions.preplay

import com.ralrivel.audioplayback.PlaybackItem
import com.ralrivel.monkingmeapp.managers.playback.extensions.ExtensionRegistry
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PrePlayExtensionRegistry(extensions: List<PrePlayExtension>) : ExtensionRegistry<PrePlayExtension>(extensions) {

    fun start(items: List<PlaybackItem>, initial: PlaybackItem, playBlock: (items: List<PlaybackItem>, initial: PlaybackItem, ignoreInterruptions: Boolean) -> Unit) {
        GlobalScope.launch {
            // Extensions run one after another, so one that waits on a dialog holds back the rest.
            val results = extensions.map { it.start(items, initial) }
            if (results.any { it is PrePlayExtension.Result.Stop }) {
                return@launch // Don't play
            }

            val ignoreInterruptions = results.any { it is PrePlayExtension.Result.Continue && it.ignoreInterruptions }
            val droppedItems = results.filterIsInstance<PrePlayExtension.Result.Continue>().flatMap { it.droppedItems }

            val finalItems = items.filter { !droppedItems.map { it.metadataDescription.mediaId }.contains(it.metadataDescription.mediaId) }
            if (finalItems.isEmpty()) return@launch

            val initialMediaId = initial.metadataDescription.mediaId
            val itemsids = items.map { it.metadataDescription.mediaId }
            // Example: queue A,B,C,D starting at B with B dropped leaves A,C,D and starts at C; if
            // D is the start and is dropped, no later item survives, so C, the last, is used.
            val finalInitial = finalItems.firstOrNull { itemsids.indexOf(it.metadataDescription.mediaId) >= itemsids.indexOf(initialMediaId) } ?: finalItems.last()

            playBlock(finalItems, finalInitial, ignoreInterruptions)
        }
    }
}
