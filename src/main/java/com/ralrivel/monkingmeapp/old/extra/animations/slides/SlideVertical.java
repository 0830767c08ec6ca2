/*
 * Builds a vertical translate animation between two offsets, both measured in parent heights, with
 * the horizontal position unchanged. It is created once in the constructor.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.slides;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SlideVertical {

    private Animation animation;
    private float start, end;
    private int delay;
    private int duration;

    public SlideVertical(float start, float end, int duration, int delay){
        this.start = start;
        this.end = end;
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // Start 1 and end 0 bring the view up into place from one parent height below. Start 0 and
        // end -1 push it up and out by one parent height.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT, start, Animation.RELATIVE_TO_PARENT,end);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
