/*
 * Builds a fixed scale animation that enlarges a view fivefold in width and fourfold in height.
 * Only the delay and duration, in milliseconds, can be set.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.scales;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class ScaleProfileHeader {

    private Animation animation;
    private int delay;
    private int duration;

    public ScaleProfileHeader(int duration, int delay){
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // This constructor takes no pivot arguments, so scaling is anchored at the view's top-left
        // corner and the view grows right and down.
        animation = new ScaleAnimation(1, 5, 1 , 4);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
