// Stand-in for DilatingDotsProgressBar (com.github.justzak:dilatingdotsprogressbar, not served): an
// indeterminate progress indicator.
package com.zl.reik.dilatingdotsprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class DilatingDotsProgressBar extends ProgressBar {
    public DilatingDotsProgressBar(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public DilatingDotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    /**
     * Only sets visibility; no dilating dots are drawn or animated here.
     */
    public void showNow() {
        setVisibility(VISIBLE);
    }

    public void hideNow() {
        setVisibility(GONE);
    }
}
