/*
 * Checks PullToRefreshLayout under Robolectric in two ways. Attaching it to a list must put it at
 * the list's index among the parent's children. After a drag that is released while a refresh
 * runs, the list must still sit at y 0 once refresh is turned off and on again. The touch helper
 * sends synthetic motion events, and idle advances the main looper's clock so that posted and
 * delayed work runs.
 */
package com.ralrivel.monkingmeapp.old.libraries;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The pull to refresh layout that a list adapter wraps around its RecyclerView. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshLayoutTest {

    /** Wrapping the list of a screen keeps it below the header, in the list's own place. */
    @Test
    public void attachingTakesTheViewsPlaceAmongItsSiblings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        View header = new View(activity);
        RecyclerView list = new RecyclerView(activity);
        parent.addView(header);
        parent.addView(list);
        // A trailing sibling keeps the list in the middle at index 1, so inserting at the end
        // (index 2) or the front (index 0) would fail the check.
        parent.addView(new View(activity));

        PullToRefreshLayout layout = new PullToRefreshLayout(activity, null);
        layout.attachToView(list);

        assertEquals(1, parent.indexOfChild(layout));
    }

    /** A drag released during a refresh does not keep a later refresh from showing the header. */
    @Test
    public void refreshStartedAfterADragReleasedWhileRefreshingShowsTheHeader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        parent.addView(list);
        activity.setContentView(parent);
        PullToRefreshLayout layout = new PullToRefreshLayout(activity, null);
        layout.attachToView(list);
        // The first refresh is followed by idling, and the list's y of 0 after it is the baseline
        // for the final check.
        layout.setRefreshStatus(true);
        idle();
        assertEquals(0f, list.getY(), 0f);

        long time = SystemClock.uptimeMillis();
        // One gesture with a shared down time: down at y 100, moves to 140 and then 180 (an 80 px
        // pull), and up at 180.
        touch(layout, time, MotionEvent.ACTION_DOWN, 100);
        touch(layout, time, MotionEvent.ACTION_MOVE, 140);
        touch(layout, time, MotionEvent.ACTION_MOVE, 180);
        touch(layout, time, MotionEvent.ACTION_UP, 180);
        // Refresh is turned off and back on, with idling between, so the second refresh starts
        // after the gesture has ended.
        layout.setRefreshStatus(false);
        idle();
        layout.setRefreshStatus(true);
        idle();

        assertEquals(0f, list.getY(), 0f);
    }

    private static void touch(View view, long downTime, int action, float y) {
        // x is fixed at 50 and meta state is 0. The event comes from the shared pool, so it is
        // recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 50, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void idle() {
        // Twenty steps of 50 ms move the looper clock by 1 s in total, running the work due within
        // each step.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
