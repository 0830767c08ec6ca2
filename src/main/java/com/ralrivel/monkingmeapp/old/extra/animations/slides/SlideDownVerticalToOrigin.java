/*
 * Builds a vertical translate animation that moves a view from an offset back to its laid-out
 * position, with no horizontal movement. It is created once in the constructor.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.slides;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SlideDownVerticalToOrigin {

    private Animation animation;
    private float start;
    private int delay;
    private int duration;

    public SlideDownVerticalToOrigin(float start, int duration, int delay){
        this.start = start;
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // The start offset is a multiple of the parent's height: start -0.5 begins half a parent
        // height above the resting position. The end value 0 means no offset under any type.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT, start, Animation.RELATIVE_TO_SELF,0);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
