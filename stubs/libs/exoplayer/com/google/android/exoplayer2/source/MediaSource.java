// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2; the registry serves no version with these calls):
// a playable item, or a list of them.
package com.google.android.exoplayer2.source;

public interface MediaSource {
    default Object getTag() {
        return null;
    }
}
