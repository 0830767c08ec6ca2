/*
 * Builds a uniform scale animation from a given factor back to full size on both axes, pivoting on
 * fractions of the view's own width and height. The constructor casts its doubles to float and
 * builds the animation once.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.scales;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class ScaleIncreaseToOriginal {

    private Animation animation;
    private float scalingFactor, pivotX, pivotY;
    private int delay;
    private int duration;

    public ScaleIncreaseToOriginal(double scalingFactor, double pivotX, double pivotY, int duration, int delay){
        this.scalingFactor = (float) scalingFactor;
        this.pivotX = (float) pivotX;
        this.pivotY = (float) pivotY;
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // With factor 0 and pivot (0.5, 1), the view grows from a point at its bottom center.
        // Fill-after keeps it at full size afterward.
        animation = new ScaleAnimation(scalingFactor, 1, scalingFactor , 1, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
