/*
 * Builds one AnimationSet that slides a view vertically from start back to its origin while fading
 * it in. Both parts share the same duration and delay. The set is made in the constructor and
 * returned by getAnimation.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.animationSets;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.ralrivel.monkingmeapp.old.extra.animations.fades.FadeIn;
import com.ralrivel.monkingmeapp.old.extra.animations.slides.SlideVerticalToOrigin;

public class SlideUpFadeIn {

    private float start;
    private int duration;
    private int delay;

    private AnimationSet animationSet;

    public SlideUpFadeIn(float start, int duration, int delay) {
        this.start = start;
        this.duration = duration;
        this.delay = delay;

        setAnimation();
    }

    private void setAnimation() {

        // false keeps each child's own interpolator.
        animationSet = new AnimationSet(false);
        animationSet.addAnimation(new SlideVerticalToOrigin(start, duration, delay).getAnimation());
        animationSet.addAnimation(new FadeIn(duration, delay).getAnimation());
        // fillAfter keeps the final state after the set ends, so the view stays at its origin and
        // visible.
        animationSet.setFillAfter(true);
    }

    public Animation getAnimation() {
        return animationSet;
    }
}
