/*
 * Builds a vertical translate animation from the view's laid-out position to an offset measured in
 * parent heights, with no horizontal motion. It is created once in the constructor.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.slides;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SlideOutVertical {

    private Animation animation;
    private float end;
    private int delay;
    private int duration;

    public SlideOutVertical(float end, int duration, int delay){
        this.end = end;
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // End 1 moves the view down by one parent height, and fill-after keeps it there. Negative
        // values move it up.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT,end);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
