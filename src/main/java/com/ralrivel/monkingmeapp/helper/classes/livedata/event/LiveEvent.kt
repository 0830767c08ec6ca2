/*
 * Delivers each new value at most once across observers added with observe: set and post clear one
 * shared flag, and the first wrapped observer to receive the value sets it.
 */
package com.ralrivel.monkingmeapp.helper.classes.livedata.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

open class LiveEvent<T> : LiveData<T> {
    private var hasBeenHandled = false

    constructor() : super()

    protected constructor(value: T) : super(value)

    override fun setValue(value: T) {
        hasBeenHandled = false
        super.setValue(value)
    }

    override fun postValue(value: T) {
        hasBeenHandled = false
        super.postValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { t ->
            if (!hasBeenHandled) {
                // Because the flag is shared, a second or re-attached observer skips this same
                // value.
                hasBeenHandled = true
                observer.onChanged(t)
            }
        })
    }

}
