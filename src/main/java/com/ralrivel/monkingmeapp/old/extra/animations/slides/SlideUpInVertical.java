/*
 * Builds a vertical translate animation that moves a view from a computed offset to its laid-out
 * position. The offset is derived from a start value and the activity's getScreenSizeY result.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.slides;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMAppCompatActivity;

public class SlideUpInVertical {

    private Animation animation;
    private float start;
    private int delay;
    private int duration;


    public SlideUpInVertical(MMAppCompatActivity activity, float start, int duration, int delay){
        // One minus the ratio gives a fraction of the parent's height. Start 270 with a size of
        // 1080 gives 0.75, so the view begins three quarters of a parent height below. A start
        // equal to the size gives 0, meaning no motion.
        this.start = 1 - ((float) start / (float) activity.getScreenSizeY());
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT, start, Animation.RELATIVE_TO_SELF,0);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
