/*
 * Builds a uniform scale animation from a start factor to an end factor on both axes around a
 * pivot point. The constructor narrows its double arguments to float before building the animation
 * once.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.scales;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class Scale {

    private Animation animation;
    private float start, end, pivotX, pivotY;
    private int delay;
    private int duration;

    public Scale(double start, double end, double pivotX, double pivotY, int duration, int delay){
        this.start = (float) start;
        this.end = (float) end;
        this.pivotX = (float) pivotX;
        this.pivotY = (float) pivotY;
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // Pivots here are absolute pixels from the view's top-left, not fractions. For example,
        // start 0.5, end 1 and pivot (100, 50) grow a half-size view to full size around the point
        // 100 px right and 50 px down.
        animation = new ScaleAnimation(start, end, start , end, pivotX, pivotY);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
