/*
 * Builds a uniform scale animation that goes from a given factor back to full size on both axes.
 * The constructor casts its doubles to float and builds the animation once.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.scales;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class ScaleIncrease {

    private Animation animation;
    private float scalingFactor, pivotX, pivotY;
    private int delay;
    private int duration;

    public ScaleIncrease(double scalingFactor, double pivotX, double pivotY, int duration, int delay){
        this.scalingFactor = (float) scalingFactor;
        this.pivotX = (float) pivotX;
        this.pivotY = (float) pivotY;
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // Pivot values are absolute pixels. With factor 0.5 and pivot (0, 0), the view starts at
        // half size and grows out from its top-left corner. A factor above 1 makes it shrink to
        // full size instead.
        animation = new ScaleAnimation(scalingFactor, 1, scalingFactor , 1, pivotX, pivotY);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
