/*
 * Turns activity resume callbacks into a flow of activities. flatMapLatest then switches to the
 * trackableStack flow of the newest one and drops the previous activity's stack.
 */
package com.ralrivel.monkingmeapp.managers.tracking.extension

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ralrivel.monkingmeapp.helper.extensions.flow.offerSafely
import com.ralrivel.monkingmeapp.managers.tracking.TrackableScreen
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The trackable stack of the activity in front: it follows each resumed activity.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun Application.getTrackableStack(): Flow<List<TrackableScreen>> = callbackFlow<Activity> {
    val callbacks = object : Application.ActivityLifecycleCallbacks {
        // Only resume is forwarded, so the flow emits each time an activity comes to the front,
        // even when it is the same one again.
        override fun onActivityResumed(activity: Activity) = offerSafely(activity)
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
    // Registration happens when collection starts, so an activity already resumed is not emitted
    // until it resumes again. awaitClose keeps the flow open and unregisters once the collector
    // cancels.
    registerActivityLifecycleCallbacks(callbacks)
    awaitClose { unregisterActivityLifecycleCallbacks(callbacks) }
}.flatMapLatest { it.trackableStack }
