/*
 * Builds a horizontal translate animation from an offset in parent widths back to the view's
 * laid-out position, with no vertical motion. It is created once in the constructor.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.slides;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SlideLeftToOrigin {

    private Animation animation;
    private float start;
    private int delay;
    private int duration;

    public SlideLeftToOrigin(float start, int duration, int delay){
        this.start = start;
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // Start 1 begins one full parent width to the right, and start -1 begins one parent width
        // to the left. Either way the view ends at zero offset.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, start, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,0);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
