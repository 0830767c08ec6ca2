/*
 * Builds a vertical translate animation from the view's laid-out position to an offset measured in
 * parent heights, with no horizontal motion. It is built once in the constructor.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.slides;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SlideVerticalFromOrigin {

    private Animation animation;
    private float end;
    private int delay;
    private int duration;

    public SlideVerticalFromOrigin(float end, int duration, int delay){
        this.end = end;
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // End -1 lifts the view by one parent height, and fill-after keeps it displaced after the
        // animation finishes.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT,end);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
