/*
 * A media session that is switched on as soon as it is built and, because its base class registers
 * it on the given lifecycle, switches itself off and releases itself when that lifecycle is
 * destroyed.
 */
package com.ralrivel.audioplayback.session

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ralrivel.audioplayback.session.helper.LifecycleAwareMediaSession

class AudioSession(
    context: Context,
    lifecycleOwner: LifecycleOwner
) : LifecycleAwareMediaSession(context, lifecycleOwner) {

    init {
        isActive = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        isActive = false
        release()
        Log.d(TAG, "Stop")
    }

    companion object {
        private const val TAG = "AudioSession"
    }

}
