/*
 * Builds an AnimatorSet that returns a TextView's translationX to 0 while fading it from opaque to
 * transparent, with the given duration and start delay. It undoes the offset applied by
 * ProfileLittleNumbersIn, and it is created in the constructor for the caller to start.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.animators;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.TextView;

public class ProfileLittleNumbersOut {

    private TextView profileHeaderLittleNumbers;
    private int duration;
    private int delay;

    private AnimatorSet animatorSet = new AnimatorSet();

    public ProfileLittleNumbersOut(TextView profileHeaderLittleNumbers, int duration, int delay) {
        this.profileHeaderLittleNumbers = profileHeaderLittleNumbers;
        this.duration = duration;
        this.delay = delay;

        setAnimation();
    }

    private void setAnimation() {
        // With only the end value 0, the start is whatever translationX the view has when the
        // animation begins, such as the offset left by ProfileLittleNumbersIn.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(profileHeaderLittleNumbers, "translationX", 0);

        // Fade out
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(profileHeaderLittleNumbers, "alpha", 1.0f, 0.0f);

        animatorSet.playTogether(translationAnimator, alphaAnimator);
        // This duration applies to both child animators.
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(delay);

    }

    public Animator getAnimator() {
        return animatorSet;
    }

}
