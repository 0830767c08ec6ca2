/*
 * Animates the photo from one of two offsets back to translation 0 while resizing its square
 * layout to dpToPx(45). Option 0 starts where ProfilePhotoDown ends; any other option starts where
 * ProfilePhotoUp ends. A ValueAnimator from 0 to 1 sets width and height and requests layout on
 * every frame. getLeft and getTop are read in the constructor, so the view must already be laid
 * out.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.animators;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.ralrivel.monkingmeapp.old.extra.PixelsDpsConverter;

public class ProfilePhotoOut {

    private int duration;
    private int delay;
    private ImageView profilePhoto;
    /**
     * Static: every instance replaces the set with its own, and it is read through the static
     * getAnimator.
     */
    private static AnimatorSet animatorSet = new AnimatorSet();
    private final PixelsDpsConverter converter = new PixelsDpsConverter();
    private int option;

    private final float height;
    private float y, x;
    private int sDelta;

    // Option 0 shrinks from the enlarged photo, any other option grows from the reduced one
    public ProfilePhotoOut(ImageView profilePhoto, int duration, int delay, int option) {
        this.profilePhoto = profilePhoto;
        this.duration = duration;
        this.delay = delay;
        this.option = option;

        // height is the starting size, fixed in the constructor: 3.1·dpToPx(45) for option 0 and
        // 0.8·dpToPx(45) otherwise.
        if (option == 0)
            height = converter.dpToPx(45) * 3.1f;
        else
            height = converter.dpToPx(45) * 0.8f;

        setAnimation();
    }

    private void setAnimation() {

        if (option == 0) {
            // These offsets equal the end translations of ProfilePhotoDown.
            x = (profilePhoto.getLeft() + converter.dpToPx(35)) - converter.dpToPx(45) / 2;
            y = (profilePhoto.getTop() + converter.dpToPx(72)) - converter.dpToPx(45) / 2;
        } else {
            // These offsets equal the end translations of ProfilePhotoUp.
            x = converter.dpToPx(50) - profilePhoto.getLeft();
            y = - (profilePhoto.getTop() - converter.dpToPx(17));
        }

        // Animating to 0 removes whichever offset was chosen, so the view ends at its layout
        // position.
        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(profilePhoto, "translationX", x, 0);
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(profilePhoto, "translationY", y, 0);

        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0, 1);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float factor = (float)animation.getAnimatedValue();

                // Option 0 goes from 139.5dp down to 45dp. Other options go from 36dp up to
                // 45dp.
                if (option == 0)
                    sDelta = (int)(height - height * (1 - converter.dpToPx(45)/height) * factor);
                else
                    sDelta = (int)(height + height * (converter.dpToPx(45)/height - 1) * factor);

                profilePhoto.getLayoutParams().height = sDelta;
                profilePhoto.getLayoutParams().width = sDelta;

                profilePhoto.requestLayout();
            }
        });

        // The new set is built after the animators exist. A caller still holding an earlier set
        // keeps the earlier one.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimatorX, scaleAnimatorY, scaleAnimator);
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(delay);
    }

    /**
     * Call right after constructing an instance; a later construction replaces what this returns.
     */
    public static AnimatorSet getAnimator() {
        return animatorSet;
    }
}
