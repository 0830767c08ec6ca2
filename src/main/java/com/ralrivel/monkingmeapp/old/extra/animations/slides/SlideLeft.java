/*
 * Builds a horizontal translate animation between two offsets measured in parent widths, with no
 * vertical movement. It is built once in the constructor and returned by getAnimation.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.slides;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SlideLeft {

    private Animation animation;
    private float start, end;
    private int delay;
    private int duration;

    public SlideLeft(float start, float end, int duration, int delay){
        this.start = start;
        this.end = end;
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // Both values multiply the parent's width. Start 0 and end -1 slide the view one full
        // parent width to the left, and positive values move it right.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, start, Animation.RELATIVE_TO_PARENT, end, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,0);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
