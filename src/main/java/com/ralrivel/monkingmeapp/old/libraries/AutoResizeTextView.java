/*
 * The two shorter constructors pass null attributes and the platform textViewStyle to the full
 * one, so every constructor ends by attaching AutofitHelper.
 */
package com.ralrivel.monkingmeapp.old.libraries;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import me.grantland.widget.AutofitHelper;

/** A text view whose text shrinks to fit its width (through the autofittextview library). */
public class AutoResizeTextView extends AppCompatTextView {

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so the view is fully set up before the helper reads the same
        // attributes.
        AutofitHelper.create(this, attrs, defStyleAttr);
    }
}
