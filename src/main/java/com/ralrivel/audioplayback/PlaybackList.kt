/*
 * Holds the play queue as a concatenated media source and mirrors it as a LiveData list of
 * metadata descriptions. setItems swaps in a whole new source, while adding, removing and moving
 * edit the existing one in place. Each path then rebuilds the mirrored list: setItems does so at
 * once, and the edits do so from a completion callback on the handler, so the list reflects the
 * source after the change.
 */
package com.ralrivel.audioplayback

import android.content.Context
import android.os.Handler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.ralrivel.audioplayback.commons.extensions.metadata

class PlaybackList(private val context: Context) {
    var dataSource: ConcatenatingMediaSource = ConcatenatingMediaSource()
    private val _currentQueue: MutableLiveData<List<MetadataDescription>> = MutableLiveData()
    val currentQueue: LiveData<List<MetadataDescription>> get() = _currentQueue

    /**
     * Created on the constructing thread's looper, so edit completions and the queue refresh run
     * there.
     */
    private val onCompletionHandler = Handler()

    fun setItems(items: List<PlaybackItem>) {
        dataSource = items.toMediaSource(context)
        updateCurrentQueue()
    }

    fun addToQueue(item: PlaybackItem, position: Int? = null) {
        if (position != null) {
            prependMediaSource(item, position)
        } else {
            appendMediaSource(item)
        }
    }

    fun removeFromQueue(itemPosition: Int) {
        dataSource.removeMediaSource(itemPosition, onCompletionHandler) {
            updateCurrentQueue()
        }
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        dataSource.moveMediaSource(fromPosition, toPosition, onCompletionHandler) {
            updateCurrentQueue()
        }
    }

    /**
     * An insert aimed at a slot held by a priority item moves one slot later, repeating until it
     * reaches a non-priority slot or the end; e.g. with priority items at 0 and 1, adding at 0
     * lands at 2.
     */
    private fun prependMediaSource(item: PlaybackItem, position: Int) {
        if (dataSource.size > position) {
            val mediaSource = dataSource.getMediaSource(position)
            if (mediaSource.metadata.isPriority) {
                prependMediaSource(item, position + 1)
                return
            }
        }

        dataSource.addMediaSource(position, item.toMediaSource(context), onCompletionHandler) {
            updateCurrentQueue()
        }
    }

    private fun appendMediaSource(item: PlaybackItem) {
        dataSource.addMediaSource(item.toMediaSource(context), onCompletionHandler) {
            updateCurrentQueue()
        }
    }

    private fun updateCurrentQueue() {
        val list = ArrayList<MetadataDescription>()
        for (itemIndex in 0 until dataSource.size) {
            val mediaSource = dataSource.getMediaSource(itemIndex)
            list.add(mediaSource.metadata)
        }

        // postValue allows calls from any thread; observers receive the list asynchronously, and
        // only the latest if several posts arrive before dispatch.
        _currentQueue.postValue(list)
    }
}
