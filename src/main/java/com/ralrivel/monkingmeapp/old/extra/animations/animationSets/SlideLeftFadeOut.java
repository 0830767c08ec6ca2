/*
 * Builds one AnimationSet that slides a view horizontally from its origin to end while fading it
 * out. Both parts share the same duration and delay. The set is made in the constructor and
 * returned by getAnimation.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.animationSets;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.ralrivel.monkingmeapp.old.extra.animations.fades.FadeOut;
import com.ralrivel.monkingmeapp.old.extra.animations.slides.SlideLeftFromOrigin;

public class SlideLeftFadeOut {

    private float end;
    private int duration;
    private int delay;

    private AnimationSet animationSet;

    public SlideLeftFadeOut(float end, int duration, int delay) {
        this.end = end;
        this.duration = duration;
        this.delay = delay;

        setAnimation();
    }

    private void setAnimation() {

        // false keeps each child's own interpolator.
        animationSet = new AnimationSet(false);
        animationSet.addAnimation(new SlideLeftFromOrigin(end, duration, delay).getAnimation());
        animationSet.addAnimation(new FadeOut(duration, delay).getAnimation());
        // fillAfter leaves the view at its final offset and faded state instead of restoring it.
        animationSet.setFillAfter(true);
    }

    public Animation getAnimation() {
        return animationSet;
    }
}
