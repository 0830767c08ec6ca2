/*
 * Every constructor ends in the three-argument one, which loads the font once and gives it to both
 * title states.
 */
package com.ralrivel.monkingmeapp.old.libraries;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralrivel.monkingmeapp.R;

/** A collapsing toolbar layout whose title, expanded and collapsed, is set in the app's font. */
public class CollapsingToolbarLayoutWithCustomFont extends CollapsingToolbarLayout {

    public CollapsingToolbarLayoutWithCustomFont(Context context) {
        this(context, null);
    }

    public CollapsingToolbarLayoutWithCustomFont(Context context, AttributeSet attrs) {
        // 0 means no theme attribute supplies a default style for this layout.
        this(context, attrs, 0);
    }

    public CollapsingToolbarLayoutWithCustomFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface font = ResourcesCompat.getFont(context, R.font.manrope_medium);
        // Set after super, so these typefaces replace any the layout took from its attributes or
        // style.
        setCollapsedTitleTypeface(font);
        setExpandedTitleTypeface(font);
    }
}
