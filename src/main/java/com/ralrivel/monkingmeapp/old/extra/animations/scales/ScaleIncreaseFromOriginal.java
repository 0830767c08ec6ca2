/*
 * Builds a uniform scale animation from full size to a given factor on both axes, with the pivot
 * given as fractions of the view's own size. The arguments are narrowed to float, and the
 * animation is built once in the constructor.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.scales;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class ScaleIncreaseFromOriginal {

    private Animation animation;
    private float scalingFactor, pivotX, pivotY;
    private int delay;
    private int duration;

    public ScaleIncreaseFromOriginal(double scalingFactor, double pivotX, double pivotY, int duration, int delay){
        this.scalingFactor = (float) scalingFactor;
        this.pivotX = (float) pivotX;
        this.pivotY = (float) pivotY;
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // Pivot (0.5, 0.5) is the view's center, so factor 2 doubles the view evenly in all
        // directions. A factor under 1 shrinks it instead.
        animation = new ScaleAnimation(1, scalingFactor, 1 , scalingFactor, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
