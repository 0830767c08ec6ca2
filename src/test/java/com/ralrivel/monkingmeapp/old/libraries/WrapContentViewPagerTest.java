/*
 * Checks that a WrapContentViewPager with WRAP_CONTENT height takes the height of its current
 * page. The adapter gives page 0 a minimum height of 100 and page 1 a minimum height of 300. The
 * pager must measure 100 at first, and 300 after an animated move to page 1 plus one second of
 * looper time.
 */
package com.ralrivel.monkingmeapp.old.libraries;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrivel.monkingmeapp.old.libraries.WrapContentHeightViewPager.ObjectAtPositionPagerAdapter;
import com.ralrivel.monkingmeapp.old.libraries.WrapContentHeightViewPager.WrapContentViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The pager as tall as its current page. */
@RunWith(RobolectricTestRunner.class)
public class WrapContentViewPagerTest {

    /** A smooth move to a taller page makes the pager as tall as that page. */
    @Test
    public void smoothMoveToAnotherPageTakesThatPagesHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WrapContentViewPager pager = new WrapContentViewPager(activity);
        // Each page is a plain View that is added to the container and returned as its own key
        // object, so isViewFromObject matches by identity.
        pager.setAdapter(new ObjectAtPositionPagerAdapter() {
            @Override
            public Object instantiateItemObject(ViewGroup container, int position) {
                View page = new View(activity);
                page.setMinimumHeight(position == 0 ? 100 : 300);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItemObject(ViewGroup container, int position, Object object) {
                // The key object is the page view itself, so it is removed as is.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        FrameLayout parent = new FrameLayout(activity);
        // The height is WRAP_CONTENT, so the pager's own measuring decides it, while the width
        // fills the parent.
        parent.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        activity.setContentView(parent);
        // One second of looper time lets layout run. Page 0 is current, so the expected height is
        // 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(100, pager.getHeight());

        // true makes the move animated, so the looper is advanced another second for it to finish
        // before the height is read.
        pager.setCurrentItem(1, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(300, pager.getHeight());
    }
}
