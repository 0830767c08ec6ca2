/*
 * Gives ongoing extensions a start hook taking a lifecycle owner, plus a shared one-shot
 * interruption flag.
 */
package com.ralrivel.monkingmeapp.managers.playback.extensions.ongoing

import androidx.lifecycle.LifecycleOwner
import com.ralrivel.monkingmeapp.managers.playback.extensions.PlaybackExtension

/**
 * Defines events trackers listening to playback state.
 *
 */
abstract class OngoingExtension : PlaybackExtension {

    companion object {
        /**
         * Shared by every instance, since it lives in the companion.
         */
        private var ignoreInterruption = false

        fun updateIgnoreInterruption(ignoreInterruption: Boolean) {
            OngoingExtension.ignoreInterruption = ignoreInterruption
        }

        /**
         * Returns the flag and resets it to false, so a set value reads true only once.
         */
        fun shouldIgnoreInterruption(): Boolean {
            val shouldIgnoreInterruption = ignoreInterruption
            updateIgnoreInterruption(false)
            return shouldIgnoreInterruption
        }
    }

    abstract fun start(lifecycleOwner: LifecycleOwner)
}
