/*
 * Builds a scale animation that shrinks a view's width from full to zero with the height
 * unchanged, created once in the constructor and returned by getAnimation.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.scales;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class DrainLineFromStart {

    private Animation animation;
    private int delay;
    private int duration;

    public DrainLineFromStart(int duration, int delay){
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // Pivot X is 1 relative to the view's own width, which is its right edge, so the left side
        // collapses toward the right.
        animation = new ScaleAnimation(1, 0f, 1, 1, Animation.RELATIVE_TO_SELF,1, Animation.RELATIVE_TO_SELF, 0);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
