package com.ralrivel.audioplayback.player.helper

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util

/**
 * Class that subclasses a [SimpleExoPlayer] and acts like a LifecycleObserver,
 * to handle automatic cleanup when the associated lifecycle is destroyed
 *
 * In fact, this class is exactly like a [SimpleExoPlayer]. The only difference is that it's
 * a LifecycleObserver registered on the given lifecycle
 */
abstract class LifecycleAwareSimpleExoPlayer private constructor(
    context: Context,
    renderersFactory: RenderersFactory,
    trackSelector: TrackSelector,
    loadControl: LoadControl,
    bandwidthMeter: BandwidthMeter,
    analyticsCollector: AnalyticsCollector,
    clock: Clock,
    looper: Looper,
    lifecycleOwner: LifecycleOwner
) : SimpleExoPlayer(
    context,
    renderersFactory,
    trackSelector,
    loadControl,
    bandwidthMeter,
    analyticsCollector,
    clock,
    looper
), LifecycleObserver {

    /**
     * The player is fully built before it registers itself, so the lifecycle never sees a
     * half-constructed observer.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Public constructor that generates all the required values
     */
    constructor(context: Context, lifecycleOwner: LifecycleOwner) : this(
        context = context,
        renderersFactory = DefaultRenderersFactory(context),
        trackSelector = DefaultTrackSelector(context),
        loadControl = DefaultLoadControl(),
        bandwidthMeter = getSingleBandwidthMeter(context),
        analyticsCollector = AnalyticsCollector(Clock.DEFAULT),
        clock = Clock.DEFAULT,
        looper = Util.getLooper(),
        lifecycleOwner = lifecycleOwner
    )

    /**
     * This state lives in the companion, so it lasts for the whole process and is shared by every
     * subclass.
     */
    companion object {

        /**
         * Keep one instance of DefaultBandwidthMeter so that every player always shares
         * the same instance
         */
        private var bandwidthMeter: BandwidthMeter? = null

        /**
         * Returns the shared DefaultBandwidthMeter, creating it on first use
         */
        private fun getSingleBandwidthMeter(context: Context): BandwidthMeter {
            // The meter is built from the first caller's context; contexts passed on later calls
            // are ignored.
            if (bandwidthMeter == null) {
                bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
            }
            // The !! cannot fail here, because the field was set just above and nothing ever
            // resets it to null.
            return bandwidthMeter!!
        }
    }
}
