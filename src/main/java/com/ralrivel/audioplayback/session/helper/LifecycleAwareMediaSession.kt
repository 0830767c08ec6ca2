package com.ralrivel.audioplayback.session.helper

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Class that subclasses a [MediaSessionCompat] and acts like a LifecycleObserver,
 * to handle automatic cleanup when the associated lifecycle is destroyed
 *
 * In fact, this class is exactly like a [MediaSessionCompat]. The only difference is that it's
 * a LifecycleObserver
 */
abstract class LifecycleAwareMediaSession(
    context: Context,
    lifecycleOwner: LifecycleOwner
) : MediaSessionCompat(context, MEDIA_SESSION), LifecycleObserver {

    init {
        // The observer is registered in the base init, so the @OnLifecycleEvent methods of
        // subclasses such as AudioSession receive events.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    companion object {
        /**
         * Every session created through this class shares this tag.
         */
        private const val MEDIA_SESSION = "MEDIA_SESSION"
    }
}
