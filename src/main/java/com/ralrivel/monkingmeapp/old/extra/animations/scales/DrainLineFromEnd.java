/*
 * Builds a scale animation that shrinks a view's width from full to zero while its height stays at
 * 1, created once in the constructor.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.scales;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class DrainLineFromEnd {

    private Animation animation;
    private int delay;
    private int duration;

    public DrainLineFromEnd(int duration, int delay){
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // The pivot is absolute pixel (0, 0), which is the left edge, so the right side collapses
        // toward the left. Fill-after keeps the view at zero width.
        animation = new ScaleAnimation(1, 0f, 1, 1, 0, 0);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
