package com.ralrivel.monkingmeapp.old.libraries.WrapContentHeightViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager as tall as its current page. With an {@link ObjectAtPositionPagerAdapter} it measures
 * the page shown; otherwise the tallest child.
 */
public class WrapContentViewPager extends ViewPager {

    // A swipe or setCurrentItem(int, boolean) does not pass through setCurrentItem(int), so each
    // page selected asks for a new measure here.
    private final OnPageChangeListener remeasureOnPageSelected = new SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            requestLayout();
        }
    };

    public WrapContentViewPager(Context context) {
        super(context);
        addOnPageChangeListener(remeasureOnPageSelected);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(remeasureOnPageSelected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        View current = getAdapter() instanceof ObjectAtPositionPagerAdapter
                ? ((ObjectAtPositionPagerAdapter) getAdapter()).getViewAtPosition(getCurrentItem()) : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (current != null && child != current) continue;
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        if (height > 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        requestLayout();
    }
}
