/*
 * Exposes a flow of the fragment's trackable stack: the fragment first, then its view's nested
 * trackables, emitted only when the list changes.
 */
package com.ralrivel.monkingmeapp.managers.tracking.extension

import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ralrivel.monkingmeapp.managers.tracking.TrackableScreen
import com.ralrivel.monkingmeapp.managers.tracking.asTrackable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

val Fragment.trackableStack: Flow<List<TrackableScreen>> get() = combine(
    flowOf(asTrackable()),
    trackableDescendants,
    transform = { current, descendants ->
        buildList {
            add(current)
            addAll(descendants)
        }
    },
).distinctUntilChanged()

/**
 * The view is read when the property is accessed; with no view or a non-ViewGroup root, the stack
 * holds only the fragment.
 */
private val Fragment.trackableDescendants: Flow<List<TrackableScreen>> get() = view
    ?.let { it as? ViewGroup }
    ?.nestedTrackables
    ?: flowOf(emptyList())
