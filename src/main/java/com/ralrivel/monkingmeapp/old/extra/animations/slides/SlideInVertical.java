/*
 * Builds a vertical translate animation that moves a view from a computed offset back to its
 * laid-out position. The offset comes from a start value and the activity's getScreenSizeX result.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.slides;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMAppCompatActivity;

public class SlideInVertical {

    private Animation animation;
    private float start;
    private int delay;
    private int duration;


    public SlideInVertical(MMAppCompatActivity activity, float start, int duration, int delay){
        // The ratio minus 1 becomes a fraction of the parent's height. Start 270 with a size of
        // 1080 gives -0.75, three quarters of a parent height above. A size of 0 gives an infinite
        // or NaN offset.
        this.start = ((float) start / (float) activity.getScreenSizeX()) -1;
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
