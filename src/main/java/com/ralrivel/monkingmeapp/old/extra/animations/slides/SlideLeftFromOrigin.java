/*
 * Builds a horizontal translate animation from the view's laid-out position to an offset in parent
 * widths, with no vertical motion. It is created once in the constructor.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.slides;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SlideLeftFromOrigin {

    private Animation animation;
    private float end;
    private int delay;
    private int duration;

    public SlideLeftFromOrigin(float end, int duration, int delay){
        this.end = end;
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // End -1 carries the view one parent width to the left, and fill-after keeps it there
        // instead of snapping back.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT, end, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,0);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
