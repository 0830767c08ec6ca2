/*
 * Builds one Android opacity animation that goes from fully transparent to fully opaque. The
 * constructor stores the timing and builds it, and getAnimation returns that same instance.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.fades;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class FadeIn {

    private Animation animation;
    private int delay;
    private int duration;

    public FadeIn(int duration, int delay){
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        animation = new AlphaAnimation(0.0f, 1.0f );
        // Delay and duration are in milliseconds. Fill-after keeps the view opaque after the fade
        // ends instead of letting it revert.
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);

    }

    public Animation getAnimation(){
        return animation;
    }
}
