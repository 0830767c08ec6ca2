/*
 * Builds an AnimatorSet that returns a TextView's translationY to 0 while fading it from
 * transparent to opaque, with the given duration and start delay. It reverses the downward shift
 * and fade that ProfileNumbersOut applies.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.animators;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.TextView;

public class ProfileNumbersIn {

    private TextView profileHeaderNumbers;
    private int duration;
    private int delay;

    private AnimatorSet animatorSet = new AnimatorSet();

    public ProfileNumbersIn(TextView profileHeaderNumbers, int duration, int delay) {
        this.profileHeaderNumbers = profileHeaderNumbers;
        this.duration = duration;
        this.delay = delay;

        setAnimation();
    }

    private void setAnimation() {
        // Only the end value is given, so the slide starts from the view's current translationY,
        // for example the offset left by ProfileNumbersOut.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(profileHeaderNumbers, "translationY", 0);

        // Fade in
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(profileHeaderNumbers, "alpha", 0.0f, 1.0f);

        animatorSet.playTogether(translationAnimator, alphaAnimator);
        // This duration overrides the durations of both child animators.
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(delay);

    }

    public Animator getAnimator() {
        return animatorSet;
    }

}
