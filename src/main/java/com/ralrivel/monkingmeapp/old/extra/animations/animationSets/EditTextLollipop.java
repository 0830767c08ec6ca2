/*
 * Builds one AnimationSet that slides a view vertically from its origin while shrinking it, with
 * both parts using the same duration and start delay. The set is created once in the constructor
 * and getAnimation returns it unchanged.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.animationSets;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.ralrivel.monkingmeapp.old.extra.animations.scales.ScaleReduce;
import com.ralrivel.monkingmeapp.old.extra.animations.slides.SlideVerticalFromOrigin;

public class EditTextLollipop {

    private float scalingFactor;
    private float transitionEnd;
    private int duration;
    private int delay;

    private AnimationSet animationSet;

    /**
     * The double arguments are narrowed to float before the set is built.
     */
    public EditTextLollipop(double scalingFactor, double transitionEnd, int duration, int delay) {
        this.scalingFactor = (float) scalingFactor;
        this.transitionEnd = (float) transitionEnd;
        this.duration = duration;
        this.delay = delay;

        setAnimation();
    }

    private void setAnimation() {

        // false lets each child keep its own interpolator instead of sharing the set's.
        animationSet = new AnimationSet(false);
        animationSet.addAnimation(new SlideVerticalFromOrigin(transitionEnd, duration, delay).getAnimation());
        animationSet.addAnimation(new ScaleReduce(scalingFactor, duration, delay).getAnimation());
        // fillAfter keeps the final transformation, so the view stays moved and shrunk when the
        // animation ends.
        animationSet.setFillAfter(true);
    }

    public Animation getAnimation() {
        return animationSet;
    }
}
