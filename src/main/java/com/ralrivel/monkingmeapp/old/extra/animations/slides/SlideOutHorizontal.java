/*
 * Builds a horizontal translate animation from the view's laid-out position to an offset measured
 * in parent widths, with the vertical position unchanged. It is created once in the constructor.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.slides;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SlideOutHorizontal {

    private Animation animation;
    private float end;
    private int delay;
    private int duration;

    public SlideOutHorizontal(float end, int duration, int delay){
        this.end = end;
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // End 1 moves the view one parent width to the right, and fill-after holds that displaced
        // position after the animation ends.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT, end, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,0);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
