package com.ralrivel.monkingmeapp.helper.classes.livedata.event

/**
 * A [LiveEvent] whose value can be set from outside.
 */
class MutableLiveEvent<T> : LiveEvent<T>() {

    public override fun setValue(value: T) {
        super.setValue(value)
    }

    public override fun postValue(value: T) {
        super.postValue(value)
    }
}
