/*
 * Moves the photo to a fixed spot near the top-left while shrinking its square layout from
 * dpToPx(139) to 0.8·dpToPx(45), using one AnimatorSet with the given duration and delay. Only end
 * translations are given, so the motion starts from the current translation. getLeft and getTop
 * are read in the constructor, so build this only after layout. ProfilePhotoDown starts from this
 * end state.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.animators;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.ralrivel.monkingmeapp.old.extra.PixelsDpsConverter;

public class ProfilePhotoUp {

    private float scalingFactor;
    private int duration;
    private int delay;
    private ImageView profilePhoto;
    private AnimatorSet animatorSet = new AnimatorSet();

    public ProfilePhotoUp(ImageView profilePhoto, int duration, int delay) {
        this.duration = duration;
        this.delay = delay;
        this.profilePhoto = profilePhoto;

        scalingFactor = 0.8f;

        setAnimation();
    }

    private void setAnimation() {

        // Translation
        PixelsDpsConverter converter = new PixelsDpsConverter();
        // Adding these to the layout position puts the left edge at dpToPx(50) and the top at
        // dpToPx(17). For example, top 300px with dpToPx(17) at 34px gives translationY −266px.
        float translationX = converter.dpToPx(50) - profilePhoto.getLeft();
        float translationY = -(profilePhoto.getTop() - converter.dpToPx(17));

        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(profilePhoto, "translationX", translationX);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(profilePhoto, "translationY", translationY);


        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0, 1);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float factor = (float)animation.getAnimatedValue();

                // Same formula as ProfilePhotoDown, but factor rises from 0 to 1. At 0 the size is
                // dpToPx(139); at 1 it is 0.8·dpToPx(45). The result is written to both width and
                // height to keep the photo square, and the int cast truncates.
                int newHeight = (int)(converter.dpToPx(139) - converter.dpToPx(139) * (1 - converter.dpToPx(45) * 0.8f / converter.dpToPx(139)) * factor);
                profilePhoto.getLayoutParams().height = newHeight;
                profilePhoto.getLayoutParams().width = newHeight;

                profilePhoto.requestLayout();
            }
        });

        // All three run together. The set's duration overrides each child's duration.
        animatorSet.playTogether(translationXAnimator, translationYAnimator, scaleAnimator);
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(delay);
    }

    public AnimatorSet getAnimation() {
        return animatorSet;
    }
}
