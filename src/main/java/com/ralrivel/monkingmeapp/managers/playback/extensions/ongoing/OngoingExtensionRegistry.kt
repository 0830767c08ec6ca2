package com.ralrivel.monkingmeapp.managers.playback.extensions.ongoing

import androidx.lifecycle.LifecycleOwner
import com.ralrivel.monkingmeapp.managers.playback.extensions.ExtensionRegistry

/**
 * A class that keeps track of all ongoing extensions registered.
 *
 */
class OngoingExtensionRegistry(extensions: List<OngoingExtension>) : ExtensionRegistry<OngoingExtension>(extensions) {

    /**
     * Starts extensions in registration order with the same owner; each call binds their observers
     * again.
     */
    fun start(lifecycleOwner: LifecycleOwner) {
        for (extension in extensions) {
            extension.start(lifecycleOwner)
        }
    }
}
