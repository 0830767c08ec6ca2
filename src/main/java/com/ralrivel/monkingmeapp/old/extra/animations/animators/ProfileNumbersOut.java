/*
 * Builds an AnimatorSet that moves a TextView down to a fixed translationY while fading it from
 * opaque to transparent, with the given duration and start delay. The set is built in the
 * constructor. ProfileNumbersIn reverses the motion by animating translationY back to 0.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.animators;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.TextView;

import com.ralrivel.monkingmeapp.old.extra.PixelsDpsConverter;

import trikita.log.Log;

public class ProfileNumbersOut {

    private int profileHeaderNumbersTop;

    private TextView profileHeaderNumbers;
    private int duration;
    private int delay;

    private AnimatorSet animatorSet = new AnimatorSet();

    public ProfileNumbersOut(TextView profileHeaderNumbers, int duration, int delay) {
        this.profileHeaderNumbers = profileHeaderNumbers;
        this.duration = duration;
        this.delay = delay;

        setAnimation();
    }

    private void setAnimation() {
        PixelsDpsConverter converter = new PixelsDpsConverter();
        // The end offset is converter.dpToPx(20). Only this end value is passed, so the animation
        // starts from the view's current translationY.
        float translation = converter.dpToPx(20);
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(profileHeaderNumbers, "translationY", translation);

        // getTop is read at construction time and reflects the layout at that moment; it is only
        // logged.
        Log.d("PRINTMM", "Location: " + profileHeaderNumbers.getTop() + " - " + converter.pxToDp(profileHeaderNumbers.getTop()));

        // Fade out
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(profileHeaderNumbers, "alpha", 1.0f, 0.0f);

        animatorSet.playTogether(translationAnimator, alphaAnimator);
        // This duration applies to both child animators.
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(delay);

    }

    public Animator getAnimator() {
        return animatorSet;
    }

}
