/*
 * Builds a scale animation that changes only the width, from full to a given factor, and leaves
 * the height untouched. It is built once in the constructor after the fields are set.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.scales;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class ScaleReduceWidth {

    private Animation animation;
    private float scalingFactor;
    private int delay;
    private int duration;

    public ScaleReduceWidth(double scalingFactor, int duration, int delay){
        this.scalingFactor = (float) scalingFactor;
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // Pivot X is 0.5 of the view's own width, so with factor 0.6 each side moves in by 20% and
        // the view stays centered horizontally.
        animation = new ScaleAnimation(1, scalingFactor, 1 , 1, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF, 0);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
