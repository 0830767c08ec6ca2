/*
 * Morphing button that switches between a rounded pill at its laid-out size and a circle whose
 * diameter is the laid-out height, used as a progress shape. The laid-out size is captured once,
 * on the first size change, and every later morph is built from those stored values, so the morph
 * methods only give a meaningful shape after the view has been sized. The set methods morph
 * instantly, while the morphTo methods animate over the configurable default duration.
 */
package com.ralrivel.monkingmeapp.old.extra;

import android.content.Context;
import android.util.AttributeSet;

import com.dd.morphingbutton.MorphingButton;
import com.ralrivel.monkingmeapp.R;

public class CustomMorphingButton extends MorphingButton {

    private int originalHeight;
    private int originalWidth;
    /**
     * Used for both the normal and the pressed colour, so the button shows no press tint; a new
     * colour takes effect only at the next morph.
     */
    private int buttonColor = getResources().getColor(R.color.white);
    private int defaultDuration = 200;
    private Boolean sizeDefined = false;

    public CustomMorphingButton(Context context) {
        super(context);
    }

    public CustomMorphingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMorphingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void morphToDefaultState() {
        this.morph(getDefaultState(defaultDuration));
    }

    public void setDefaultState() {
        originalHeight = this.getHeight();
        originalWidth = this.getWidth();
        this.morph(getDefaultState(0));
    }

    /**
     * A corner radius of half the height makes the ends fully round: a 100×40 button gets radius
     * 20.
     */
    private Params getDefaultState(int duration) {
        return MorphingButton.Params.create()
                .duration(duration)
                .cornerRadius(originalHeight / 2)
                .width(originalWidth)
                .height(originalHeight)
                .color(buttonColor)
                .colorPressed(buttonColor);

    }

    public void morphToProgressState() {
        this.morph(getProgressState(defaultDuration));
    }

    public void setProgressState() {
        this.morph(getProgressState(0));
    }

    /**
     * Width equal to height collapses the button into a square whose large corner radius turns it
     * into a circle, e.g. 40×40 for a button laid out 40 pixels high.
     */
    private MorphingButton.Params getProgressState(int duration) {
        return MorphingButton.Params.create()
                .duration(duration)
                .cornerRadius(originalHeight)
                .width(originalHeight)
                .height(originalHeight)
                .color(buttonColor)
                .colorPressed(buttonColor);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only the first size change is recorded; later resizes keep the original dimensions for
        // all morphs.
        if (!sizeDefined) {
            setDefaultState();
            sizeDefined = true;
        }
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setDefaultAnimationDuration(int defaultDuration) {
        this.defaultDuration = defaultDuration;
    }
}
