/*
 * Extension functions that wrap LiveData. map and switchMap delegate to Transformations, and
 * observe adapts a Kotlin lambda into an Observer. asEvent, distinctUntilChanged and filter wrap
 * the source in the matching Forward classes. All are marked @MainThread.
 */
package com.ralrivel.monkingmeapp.helper.extensions.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.ralrivel.monkingmeapp.helper.classes.livedata.distinct.ForwardLiveDistinct
import com.ralrivel.monkingmeapp.helper.classes.livedata.distinct.LiveDistinct
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.ForwardLiveEvent
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.LiveEvent
import com.ralrivel.monkingmeapp.helper.classes.livedata.filter.ForwardLiveFilter
import com.ralrivel.monkingmeapp.helper.classes.livedata.filter.LiveFilter

@MainThread
fun <X, Y> LiveData<X>.map(mapFunction: (X) -> Y): LiveData<Y> =
        Transformations.map(this, mapFunction)

@MainThread
fun <X, Y> LiveData<X>.switchMap(switchMapFunction: (X) -> LiveData<Y>): LiveData<Y> =
        Transformations.switchMap(this, switchMapFunction)

@MainThread
inline fun <T : Any> LiveData<T>.observe(
        owner: LifecycleOwner,
        crossinline block: (T) -> Unit
) {
    // Wraps the lambda in an Observer so callers can pass a plain function. The block is
    // crossinline because it runs inside that object.
    observe(owner, Observer { block(it) })
}

@MainThread
fun <T> LiveData<T>.asEvent(): LiveEvent<T> {
    return ForwardLiveEvent(this)
}

@MainThread
fun <T> LiveData<T>.distinctUntilChanged(): LiveDistinct<T> {
    return ForwardLiveDistinct(this)
}

@MainThread
fun <T> LiveData<T>.filter(accept: ((T) -> Boolean)) : LiveFilter<T> {
    return ForwardLiveFilter(this, accept)
}

@MainThread
fun <T : Any> LiveData<T?>.filterNotNull(): LiveFilter<T> {
    // Keeps only non-null values and casts the result to LiveFilter<T>, so callers get a non-null
    // element type.
    return filter { it != null } as LiveFilter<T>
}
