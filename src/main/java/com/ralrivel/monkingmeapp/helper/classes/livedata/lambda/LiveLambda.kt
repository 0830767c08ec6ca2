/*
 * Mirrors whichever LiveData the lambda built last: each execute passes its params to the lambda
 * and reposts the resulting source's values.
 */
package com.ralrivel.monkingmeapp.helper.classes.livedata.lambda

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

data class LiveLambda<T>(
    private val lambda: (LiveLambdaParams) -> LiveData<T>,
) : MediatorLiveData<T>() {

    private var source: LiveData<T>? = null

    fun execute(vararg params: Any?) {
        // Detaching the old source first stops it from posting after the switch.
        source?.also(::removeSource)
        val newSource = lambda(LiveLambdaParams(*params))
        source = newSource
        addSource(newSource, { postValue(it) })
    }

}
