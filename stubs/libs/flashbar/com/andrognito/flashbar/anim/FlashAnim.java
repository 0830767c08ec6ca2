// Stand-in for Flashbar's FlashAnim (com.andrognito.flashbar, not served): the enter animation settings.
package com.andrognito.flashbar.anim;

import android.content.Context;

public class FlashAnim {
    long duration = 500;

    private FlashAnim() {
    }

    public static FlashAnim with(Context context) {
        return new FlashAnim();
    }

    public FlashAnim animateBar() {
        return this;
    }

    public FlashAnim duration(long millis) {
        duration = millis;
        return this;
    }

    /**
     * Does nothing here; Flashbar's adds an overshoot interpolator.
     */
    public FlashAnim overshoot() {
        return this;
    }

    public long getDuration() {
        return duration;
    }
}
