/*
 * Combines a vertical slide to the origin, starting from transitionEnd, with a ScaleIncrease using
 * the same factor, duration and delay into one AnimationSet. It is built once in the constructor
 * and returned by getAnimation.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.animationSets;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.ralrivel.monkingmeapp.old.extra.animations.scales.ScaleIncrease;
import com.ralrivel.monkingmeapp.old.extra.animations.slides.SlideVerticalToOrigin;

public class EditTextLollipopInverse {

    private float scalingFactor;
    private float transitionEnd;
    private int duration;
    private int delay;

    private AnimationSet animationSet;

    /**
     * Both doubles are narrowed to float, matching the fields of EditTextLollipop.
     */
    public EditTextLollipopInverse(double scalingFactor, double transitionEnd, int duration, int delay) {
        this.scalingFactor = (float) scalingFactor;
        this.transitionEnd = (float) transitionEnd;
        this.duration = duration;
        this.delay = delay;

        setAnimation();
    }

    private void setAnimation() {

        // false keeps each child's own interpolator.
        animationSet = new AnimationSet(false);
        animationSet.addAnimation(new SlideVerticalToOrigin(transitionEnd, duration, delay).getAnimation());
        animationSet.addAnimation(new ScaleIncrease(scalingFactor, 0.0, 0.0, duration, delay).getAnimation());
        // fillAfter holds the final state once the set finishes, so the view does not snap back to
        // its pre-animation transform.
        animationSet.setFillAfter(true);
    }

    public Animation getAnimation() {
        return animationSet;
    }
}
