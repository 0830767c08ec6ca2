// Stand-in for MorphingButton (com.github.dmytrodanylyk:android-morphing-button, not served): a button that
// takes the size, corner radius and colour of the Params it is morphed to.
package com.dd.morphingbutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

public class MorphingButton extends AppCompatButton {

    public MorphingButton(Context context) {
        super(context);
    }

    public MorphingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MorphingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The new shape and size are applied at once; duration and colorPressed are stored but never
     * read, whereas the library animates the morph over duration and uses colorPressed for the
     * pressed state.
     */
    public void morph(Params params) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(params.cornerRadius);
        background.setColor(params.color);
        setBackground(background);
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && params.width > 0 && params.height > 0) {
            lp.width = params.width;
            lp.height = params.height;
            setLayoutParams(lp);
        }
    }

    public static class Params {
        int cornerRadius;
        int width;
        int height;
        int color;
        int colorPressed;
        int duration;

        private Params() {
        }

        public static Params create() {
            return new Params();
        }

        public Params duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Params cornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Params width(int width) {
            this.width = width;
            return this;
        }

        public Params height(int height) {
            this.height = height;
            return this;
        }

        public Params color(int color) {
            this.color = color;
            return this;
        }

        public Params colorPressed(int colorPressed) {
            this.colorPressed = colorPressed;
            return this;
        }
    }
}
