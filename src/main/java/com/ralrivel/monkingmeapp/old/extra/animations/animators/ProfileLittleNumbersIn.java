/*
 * Builds an AnimatorSet that shifts a TextView to a horizontal translation while fading it from
 * transparent to opaque. Both animators run together with the given duration and start delay. The
 * set is built in the constructor, and getAnimator hands it to the caller to start.
 * ProfileLittleNumbersOut moves the view back.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.animators;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.TextView;

import com.ralrivel.monkingmeapp.old.extra.PixelsDpsConverter;

public class ProfileLittleNumbersIn {

    private TextView profileHeaderLittleNumbers;
    private int duration;
    private int delay;

    private AnimatorSet animatorSet = new AnimatorSet();

    public ProfileLittleNumbersIn(TextView profileHeaderLittleNumbers, int duration, int delay) {
        this.profileHeaderLittleNumbers = profileHeaderLittleNumbers;
        this.duration = duration;
        this.delay = delay;

        setAnimation();
    }

    private void setAnimation() {

        // Translation
        PixelsDpsConverter converter = new PixelsDpsConverter();
        // The end offset is the result of converter.dpToPx(10).
        float translation = converter.dpToPx(10);
        // Only an end value is given, so the animator reads the view's current translationX when
        // it starts and animates from there.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(profileHeaderLittleNumbers, "translationX", translation);

        // Fade in
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(profileHeaderLittleNumbers, "alpha", 0.0f, 1.0f);

        animatorSet.playTogether(translationAnimator, alphaAnimator);
        // A duration set on the AnimatorSet overrides the durations of both child animators.
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(delay);

    }

    public Animator getAnimator() {
        return animatorSet;
    }

}
