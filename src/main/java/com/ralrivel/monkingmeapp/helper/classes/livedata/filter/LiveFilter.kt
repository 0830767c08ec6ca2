/*
 * Drops any set or post whose value fails accepts, leaving the current value unchanged.
 */
package com.ralrivel.monkingmeapp.helper.classes.livedata.filter

import androidx.lifecycle.LiveData

open class LiveFilter<T>(
    private val accepts: (T) -> Boolean,
) : LiveData<T>() {

    override fun postValue(value: T) {
        if (accepts(value)) super.postValue(value)
    }

    override fun setValue(value: T) {
        if (accepts(value)) super.setValue(value)
    }

}
