/*
 * Merges several LiveData sources into one LiveData. A MediatorLiveData observes each source, and
 * combineLatest records each source's latest value under its position. It emits once every source
 * has produced a value.
 */
package com.ralrivel.monkingmeapp.helper.classes.livedata.combined

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class Combine<T>(
    vararg val sources: LiveData<out T>
) {
    private fun <R> combine(combineFunction: (combinedLiveData: MutableLiveData<R>, index: Int, value: T) -> Unit): LiveData<R> {
        val combinedLiveData = MediatorLiveData<R>()

        sources.forEachIndexed { index, source ->
            combinedLiveData.addSource(source) {
                combineFunction(combinedLiveData, index, it)
            }
        }

        return combinedLiveData
    }

    fun <R> combineLatest(combineFunction: (CombinedValues<T>) -> R): LiveData<R> {
        // One holder per combineLatest call, kept across emissions, so each update overwrites only
        // its own source's slot.
        val combinedValues = CombinedValues<T>()

        return combine { combinedLiveData, index, value ->
            combinedValues[index] = value

            // With three sources, nothing is emitted until indices 0, 1 and 2 have each delivered
            // a value. After that, any source update re-emits.
            if (combinedValues.size == sources.size) {
                combinedLiveData.value = combineFunction(combinedValues)
            }
        }
    }
}
