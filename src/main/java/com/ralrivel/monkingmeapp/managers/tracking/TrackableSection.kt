/*
 * Pairs a screen section with a path of tracked screens.
 */
package com.ralrivel.monkingmeapp.managers.tracking

import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection

data class TrackableSection(
    val section: ScreenSection,
    val path: List<TrackableScreen>,
)
