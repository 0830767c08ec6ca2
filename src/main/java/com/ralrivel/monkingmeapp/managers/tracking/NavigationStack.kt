/*
 * Keeps the current filtered screen stack and a stack of sections opened on it. track() collects
 * the application's trackable stack on GlobalScope, drops screens marked skip and ignores
 * unchanged results. It then stores the stack, prunes sections and calls onUpdated.
 * setCurrentSection records a section against the stack as it stands at that moment.
 */
package com.ralrivel.monkingmeapp.managers.tracking

import android.app.Application
import com.ralrivel.monkingmeapp.managers.tracking.extension.getTrackableStack
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import java.util.Collections
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class NavigationStack {
    private var sectionsStack = mutableListOf<TrackableSection>()
    private var screensStack: List<TrackableScreen> = listOf()

    fun getCurrentScreen() = screensStack.lastOrNull()

    fun getCurrentSection() = sectionsStack.lastOrNull()

    fun track(application: Application, onUpdated: (List<TrackableScreen>) -> Unit) {
        GlobalScope.launch {
            application.getTrackableStack().map { screens ->
                screens.filter { !it.skip }
            }.distinctUntilChanged().collect {
                screensStack = it
                updateSections()

                onUpdated(screensStack)
            }
        }
    }

    // Drops sections whose path matches the current stack or is no longer a prefix of it
    @Synchronized
    private fun updateSections() {
        sectionsStack.removeAll {
            // For a section with path [A,B], stack [A,B,C] keeps it, while [A,B] and [A,C] drop
            // it; an empty path is kept unless the stack is empty too.
            screensStack == it.path || Collections.indexOfSubList(screensStack, it.path) != 0
        }
    }

    @Synchronized
    fun setCurrentSection(section: ScreenSection) {
        sectionsStack.add(TrackableSection(section = section, path = screensStack))
    }
}
