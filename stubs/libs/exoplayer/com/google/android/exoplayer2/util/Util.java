// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2; the registry serves no version with these calls):
// the looper a player runs on: the calling thread's, else the main one.
package com.google.android.exoplayer2.util;

import android.os.Looper;

public final class Util {
    private Util() {}

    public static Looper getLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }
}
