/*
 * Makes the protected emit public, so any holder of this type can post wrapped events.
 */
package com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy

open class MutableLiveDataEvent<T> : LiveDataEvent<T>() {

    public override fun emit(value: T) {
        super.emit(value)
    }

}
