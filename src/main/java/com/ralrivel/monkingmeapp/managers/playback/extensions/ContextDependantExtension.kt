/*
 * Requires implementers to expose a mutable, nullable Android Context property.
 */
package com.ralrivel.monkingmeapp.managers.playback.extensions

import android.content.Context

interface ContextDependantExtension {

    var context: Context?
}
