package com.ralrivel.monkingmeapp.old.libraries;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        parent.addView(new View(activity));

        PullToRefreshLayout layout = new PullToRefreshLayout(activity, null);
        layout.attachToView(list);

        assertEquals(1, parent.indexOfChild(layout));
    }
}
