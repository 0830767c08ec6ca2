/*
 * A Toolbar whose own touch handling is turned off. onTouchEvent always returns false, so touches
 * on it are reported as unhandled.
 */
package com.ralrivel.monkingmeapp.old.libraries;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

public class NonClickableToolbar extends Toolbar {

    public NonClickableToolbar(Context context) {
        super(context);
    }

    public NonClickableToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonClickableToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false without calling super skips Toolbar's own handling. A touch not taken by a
     * child view passes back up to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Disallow ActionBar elements to be touched.
        return false;
    }
}
