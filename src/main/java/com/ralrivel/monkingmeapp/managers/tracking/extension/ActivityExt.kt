/*
 * Builds a live list of the screens that can be tracked for an activity: the activity itself, then
 * the trackable views nested in its window, then the trackable stacks of the fragments on its
 * support back stack. Each part is a callback-based flow that starts with an empty list, so the
 * combined result can emit before any view or back-stack callback fires. A back-stack change swaps
 * which fragment stacks are followed, and repeated equal lists are dropped.
 */
package com.ralrivel.monkingmeapp.managers.tracking.extension

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrivel.monkingmeapp.helper.extensions.flow.offerSafely
import com.ralrivel.monkingmeapp.managers.tracking.TrackableScreen
import com.ralrivel.monkingmeapp.managers.tracking.asTrackable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Order is fixed as activity, then nested views, then back-stack fragments; for example, an
 * activity with two nested views and one fragment contributing one screen gives a list of four.
 */
val Activity.trackableStack: Flow<List<TrackableScreen>>
    get() = combine(flowOf(this.asTrackable()), trackableDescendants) { activity, descendants ->
        listOf(activity) + descendants
    }.combine(stackDescendants) { rootDescendants, stackDescendants ->
        rootDescendants + stackDescendants
    }.distinctUntilChanged()

private val Activity.trackableDescendants: Flow<List<TrackableScreen>>
    get() = callbackFlow {
        val view = window.decorView.rootView as? ViewGroup
        if (view == null) {
            close(); return@callbackFlow
        }

        // Posting delays the lookup until the view's message queue runs it; the sent flow is later
        // flattened into plain lists.
        view.post { offerSafely(view.nestedTrackables) }

        // The empty block keeps the channel open; callbackFlow fails if its block ends without
        // awaitClose.
        awaitClose { }
    }.flattenConcat().distinctUntilChanged().onStart { emit(listOf()) }

private val Activity.stackDescendants: Flow<List<TrackableScreen>>
    get() = stackFragments
        .transformLatest { fragments ->
            val stackFragmentsStack = if (fragments.isEmpty()) {
                // An empty back stack maps straight to an empty list rather than combining zero
                // flows.
                flowOf(listOf())
            } else {
                combine(fragments.map { it.trackableStack }) {
                    it.toList().flatten()
                }
            }
            emitAll(stackFragmentsStack)
        }

private val Activity.stackFragments: Flow<List<Fragment>>
    get() = callbackFlow {
        val activity = this@stackFragments as? AppCompatActivity
        if (activity == null) {
            close(); return@callbackFlow
        }
        val supportFragmentManager = activity.supportFragmentManager
        if (supportFragmentManager == null) {
            close(); return@callbackFlow
        }

        val backStackChangeListener = FragmentManager.OnBackStackChangedListener {
            // Only changes are reported, so the first empty list stands until the back stack first
            // changes.
            offerSafely(supportFragmentManager.stackFragments)
        }
        supportFragmentManager.addOnBackStackChangedListener(backStackChangeListener)

        awaitClose {
            supportFragmentManager.removeOnBackStackChangedListener(backStackChangeListener)
        }
    }.onStart { emit(listOf()) }

/**
 * Entries are read from index 0 upward, and an entry whose name matches no fragment tag is
 * dropped.
 */
val FragmentManager.stackFragments: List<Fragment> get() = (0 until backStackEntryCount)
    .mapNotNull { index -> findFragmentByTag(getBackStackEntryAt(index).name) }
