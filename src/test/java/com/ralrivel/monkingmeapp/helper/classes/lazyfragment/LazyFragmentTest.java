/*
 * Checks when a LazyFragment inflates its real layout by capping a Tab's lifecycle through
 * FragmentManager transactions. While the tab is held at STARTED only the stub shows, with
 * progressBar visible and no recyclerView. Lifting the cap to RESUMED inflates the layout once,
 * hides progressBar and calls onLazyViewCreated. A second test detaches and reattaches the tab to
 * check that a new view is inflated again.
 */
package com.ralrivel.monkingmeapp.helper.classes.lazyfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.ralrivel.monkingmeapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The four main tabs are lazy fragments: their layout is inflated into the stub only when the tab
 * comes into view (resumes), once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LazyFragmentTest {

    /**
     * Fragments are created by FragmentManager through a public no-argument constructor, so the
     * test subclass is a public static class.
     */
    public static class Tab extends LazyFragment {
        /**
         * Incremented by every onLazyViewCreated call; the tests expect one call for each view the
         * fragment creates.
         */
        int created;

        @Override
        protected int getFragmentLayout() {
            // This layout contains the recyclerView id, so its presence in the view tells whether
            // the layout has been inflated.
            return R.layout.fragment_top_songs;
        }

        @Override
        protected void onLazyViewCreated() {
            created++;
        }
    }

    @Test
    public void theLayoutIsInflatedOnlyOnceTheTabIsResumed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Tab tab = new Tab();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, tab)
                .setMaxLifecycle(tab, Lifecycle.State.STARTED)
                .commitNow();

        // Capped at STARTED, the fragment has a view but has never resumed, so only the stub and
        // its progress bar exist.
        assertNull(tab.requireView().findViewById(R.id.recyclerView));
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.progressBar).getVisibility());
        assertEquals(0, tab.created);

        activity.getSupportFragmentManager().beginTransaction()
                .setMaxLifecycle(tab, Lifecycle.State.RESUMED)
                .commitNow();

        assertNotNull(tab.requireView().findViewById(R.id.recyclerView));
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.progressBar).getVisibility());
        assertEquals(1, tab.created);

        // Pausing and resuming the same view must not inflate it again: created stays at 1.
        activity.getSupportFragmentManager().beginTransaction()
                .setMaxLifecycle(tab, Lifecycle.State.STARTED)
                .commitNow();
        activity.getSupportFragmentManager().beginTransaction()
                .setMaxLifecycle(tab, Lifecycle.State.RESUMED)
                .commitNow();
        assertEquals(1, tab.created);
    }

    @Test
    public void aTabWhoseViewIsRecreatedShowsItsLayoutAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Tab tab = new Tab();
        // With no cap the tab follows the resumed activity built by setup(), so it inflates once
        // here.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Detaching destroys the fragment's view, and attaching creates a new one that is inflated
        // again on resume. That makes two onLazyViewCreated calls in total.
        activity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();

        assertNotNull(tab.requireView().findViewById(R.id.recyclerView));
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.progressBar).getVisibility());
        assertEquals(2, tab.created);
    }
}
