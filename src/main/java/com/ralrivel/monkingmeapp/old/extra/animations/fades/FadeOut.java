/*
 * Builds one Android opacity animation that goes from fully opaque to fully transparent. The
 * constructor stores the timing and builds it, and getAnimation returns that same instance.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.fades;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class FadeOut {

    private Animation animation;
    private int delay;
    private int duration;

    public FadeOut(int duration, int delay){
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        animation = new AlphaAnimation(1.0f, 0.0f );
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        // Fill-after leaves the view invisible once the fade ends rather than restoring its
        // opacity.
        animation.setFillAfter(true);

    }

    public Animation getAnimation(){
        return animation;
    }
}
