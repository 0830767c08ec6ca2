package com.ralrivel.audioplayback.browser.helper

import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * It's keep same lifecycle as lifecycle owner like activity and fragment.
 *
 * @property browser MediaBrowserCompat
 */
abstract class LifecycleAwareMediaBrowser(lifecycleOwner: LifecycleOwner) : LifecycleObserver {

    init {
        // Registers this observer once per instance, so the owner's lifecycle drives every
        // subclass's browser.
        // Registration runs after construction, so subclass properties are ready for the
        // events replayed to an owner that is already started.
        Handler(Looper.getMainLooper()).post { lifecycleOwner.lifecycle.addObserver(this) }
    }

    protected abstract val browser: MediaBrowserCompat

}
