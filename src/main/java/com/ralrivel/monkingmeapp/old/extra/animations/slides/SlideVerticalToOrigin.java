/*
 * Builds a vertical translate animation from an offset measured in parent heights back to the
 * view's laid-out position, with the horizontal position unchanged. It is built once in the
 * constructor.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.slides;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SlideVerticalToOrigin {

    private Animation animation;
    private float start;
    private int delay;
    private int duration;

    public SlideVerticalToOrigin(float start, int duration, int delay){
        this.start = start;
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // Start 0.5 begins half a parent height below and ends at zero offset. Fill-after keeps
        // the view at its resting position once the animation ends.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT, start, Animation.RELATIVE_TO_SELF,0);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
