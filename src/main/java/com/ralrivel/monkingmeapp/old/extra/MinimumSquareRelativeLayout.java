/*
 * RelativeLayout that measures as usual, then forces itself square using the smaller of its
 * measured width and height, e.g. 600×900 becomes 600×600.
 */
package com.ralrivel.monkingmeapp.old.extra;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MinimumSquareRelativeLayout extends RelativeLayout {

    public MinimumSquareRelativeLayout(Context context) {
        super(context);
    }

    public MinimumSquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinimumSquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only this view's own dimensions change; children keep the sizes from the normal measure
        // pass.
        if (getMeasuredHeight() < getMeasuredWidth())
            setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
        else
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
