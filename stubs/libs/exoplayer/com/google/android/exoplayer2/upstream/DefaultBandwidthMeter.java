// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2; the registry serves no version with these calls):
// a type only; nothing measures bandwidth.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
    public DefaultBandwidthMeter() {}

    public static final class Builder {
        public Builder(Context context) {}

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter();
        }
    }
}
