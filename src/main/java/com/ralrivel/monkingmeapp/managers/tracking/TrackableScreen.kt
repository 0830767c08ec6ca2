/*
 * Immutable snapshot of a screen: its class name, name and context info, and skip flag.
 */
package com.ralrivel.monkingmeapp.managers.tracking

import com.ralrivel.monkingmeapp.managers.tracking.context.ScreenContext
import com.ralrivel.monkingmeapp.managers.tracking.name.ScreenName

data class TrackableScreen(
    val className: String?,
    val nameInfo: ScreenName?,
    val contextInfo: ScreenContext?,
    val skip: Boolean,
)
