// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2; the registry serves no version with these calls):
// builds the stand-in player.
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {}

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector, LoadControl loadControl) {
        // Each call gives the player a new bandwidth meter, unlike ExoPlayer, which hands every
        // player one shared singleton meter.
        return new SimpleExoPlayer(context, new DefaultRenderersFactory(context), trackSelector, loadControl,
                new DefaultBandwidthMeter(), new AnalyticsCollector(Clock.DEFAULT), Clock.DEFAULT, Util.getLooper());
    }
}
