/*
 * Forwards a set or post only when the value differs from the current one by equals.
 */
package com.ralrivel.monkingmeapp.helper.classes.livedata.distinct

import androidx.lifecycle.LiveData

open class LiveDistinct<T> : LiveData<T>() {

    override fun postValue(value: T) {
        // Data that was never set reads null here, so a first null is skipped.
        if (this.value != value) {
            super.postValue(value)
        }
    }

    override fun setValue(value: T) {
        if (this.value != value) {
            super.setValue(value)
        }
    }

}
