/*
 * Builds a scale animation that grows a view's width from zero to full with the height unchanged,
 * created once in the constructor and returned by getAnimation.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.scales;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class FillLineFromEnd {

    private Animation animation;
    private int delay;
    private int duration;

    public FillLineFromEnd(int duration, int delay){
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // Pivot X at 1 of the view's own width anchors the right edge, so the view extends
        // leftward from it.
        animation = new ScaleAnimation(0f, 1, 1, 1, Animation.RELATIVE_TO_SELF,1, Animation.RELATIVE_TO_SELF, 0);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
