/*
 * Moves a square ImageView between two points derived from its layout left and top while resizing
 * it, all in one AnimatorSet. The translations run from the spot ProfilePhotoUp moves the photo
 * to, toward a point measured from the photo's own left and top. A ValueAnimator drives the size:
 * on each frame it writes width and height and requests layout. getLeft and getTop are read in the
 * constructor, so the view must already be laid out when this is built.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.animators;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.ralrivel.monkingmeapp.old.extra.PixelsDpsConverter;

public class ProfilePhotoDown {

    private float scalingFactor;
    private int duration;
    private int delay;
    private ImageView profilePhoto;

    private AnimatorSet animatorSet = new AnimatorSet();

    public ProfilePhotoDown(ImageView profilePhoto, int duration, int delay) {
        this.duration = duration;
        this.delay = delay;
        this.profilePhoto = profilePhoto;

        scalingFactor = 3.1f;
        setAnimation();
    }

    private void setAnimation() {

        PixelsDpsConverter converter = new PixelsDpsConverter();
        // The start values equal ProfilePhotoUp's targets. translationX of dpToPx(50) − left puts
        // the left edge at dpToPx(50); for example, left 100px with dpToPx(50) at 150px gives a
        // translation of 50px. The end values add dpToPx(35) to left and dpToPx(72) to top, then
        // subtract half of dpToPx(45).
        float startTranslationX = converter.dpToPx(50) - profilePhoto.getLeft();
        float startTranslationY = - (profilePhoto.getTop() - converter.dpToPx(17));
        float endTranslationX = (profilePhoto.getLeft() + converter.dpToPx(35)) - converter.dpToPx(45) / 2;
        float endTranslationY = (profilePhoto.getTop() + converter.dpToPx(72)) - converter.dpToPx(45) / 2;

        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(profilePhoto, "translationX", startTranslationX, endTranslationX);
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(profilePhoto, "translationY", startTranslationY, endTranslationY);

        // The value runs from 1 to 0, the reverse of ProfilePhotoUp.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1, 0);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float factor = (float)animation.getAnimatedValue();
                // The size is S − (S − 0.8·dpToPx(45))·factor, with S = dpToPx(139). At factor 1
                // this gives 0.8·dpToPx(45); at factor 0 it gives S. Because factor falls from 1
                // to 0, the photo grows back to dpToPx(139). The int cast truncates.
                int newHeight = (int)(converter.dpToPx(139) - converter.dpToPx(139) * (1 - converter.dpToPx(45) * 0.8f / converter.dpToPx(139)) * factor);
                profilePhoto.getLayoutParams().height = newHeight;
                profilePhoto.getLayoutParams().width = newHeight;
                profilePhoto.requestLayout();

            }
        });

        // All three run in parallel. The set's duration overrides each child's duration.
        animatorSet.playTogether(scaleAnimatorX, scaleAnimatorY, scaleAnimator);
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(delay);
    }

    public AnimatorSet getAnimator() {
        return animatorSet;
    }
}
