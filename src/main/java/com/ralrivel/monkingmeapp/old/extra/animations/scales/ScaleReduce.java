/*
 * Builds a uniform scale animation from full size to a given factor on both axes. The factor is
 * narrowed from double to float, and the animation is built once in the constructor.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.scales;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class ScaleReduce {

    private Animation animation;
    private float scalingFactor;
    private int delay;
    private int duration;

    public ScaleReduce(double scalingFactor, int duration, int delay){
        this.scalingFactor = (float) scalingFactor;
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // The pivot is absolute pixel (0, 0), so with factor 0.5 the view shrinks to half size
        // toward its top-left corner.
        animation = new ScaleAnimation(1, scalingFactor, 1 , scalingFactor, 0, 0);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }

}
