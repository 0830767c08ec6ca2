/*
 * Exercises screen tracking in two places. The first is NavigationStack, which follows the
 * application's activities and reports the current list of tracked screens to a callback. The
 * second is the selected-fragment flow for a ViewPager2. The first test brings activities to the
 * front through resumeUntil and polls the last reported list. The second hosts a two-page pager in
 * a fragment and compares the flow's first value with the page the adapter added.
 */
package com.ralrivel.monkingmeapp.managers.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track;
import com.ralrivel.monkingmeapp.managers.tracking.extension.ViewExtKt;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Screen tracking: the navigation stack follows the activity in front and names it after its
 * {@code @Track} annotation; a screen marked {@code @Track.Skip} is left out; a pager's selected page
 * is the fragment it shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationStackTest {

    /**
     * Only the annotation's name is checked, as the name the stack gives this screen.
     */
    @Track(name = "Tracked_Screen")
    public static class TrackedActivity extends AppCompatActivity {}

    /**
     * Carries a name too, so the test shows that Skip keeps it out regardless.
     */
    @Track.Skip
    @Track(name = "Skipped_Screen")
    public static class SkippedActivity extends AppCompatActivity {}

    @Test
    public void theStackNamesTheResumedScreenAndLeavesSkippedOnesOut() {
        NavigationStack stack = new NavigationStack();
        AtomicReference<List<TrackableScreen>> last = new AtomicReference<>();
        // The callback keeps only the latest list, which resumeUntil polls.
        stack.track(RuntimeEnvironment.getApplication(), screens -> {
            last.set(screens);
            return Unit.INSTANCE;
        });

        ActivityController<TrackedActivity> tracked = Robolectric.buildActivity(TrackedActivity.class).setup();
        resumeUntil(tracked, () -> last.get() != null && !last.get().isEmpty());

        TrackableScreen screen = stack.getCurrentScreen();
        assertNotNull(screen);
        assertEquals("Tracked_Screen", screen.getNameInfo().getName());

        // With the tracked activity paused and the skipped one in front, the list must become
        // empty rather than show Skipped_Screen.
        tracked.pause();
        ActivityController<SkippedActivity> skipped = Robolectric.buildActivity(SkippedActivity.class).setup();
        resumeUntil(skipped, () -> last.get() != null && last.get().isEmpty());
        assertEquals(null, stack.getCurrentScreen());
    }

    public static class PageFragment extends Fragment {}

    /** Hosts a ViewPager2 whose FragmentStateAdapter builds a new page on each createFragment. */
    public static class PagerHostFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ViewPager2 pager = new ViewPager2(requireContext());
            // createFragment returns a new instance on every call. The assertSame below therefore
            // passes only if the flow yields the fragment already shown, not a freshly made one.
            pager.setAdapter(new FragmentStateAdapter(this) {
                @Override
                public Fragment createFragment(int position) {
                    return new PageFragment();
                }

                @Override
                public int getItemCount() {
                    return 2;
                }
            });
            return pager;
        }
    }

    @Test
    public void theSelectedPageOfAViewPager2IsTheFragmentItShows() throws Exception {
        TrackedActivity activity = Robolectric.buildActivity(TrackedActivity.class).setup().get();
        PagerHostFragment host = new PagerHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        // Idling lets the pager lay out and the adapter commit its first page.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentStateAdapter tags each page it adds as f followed by its item id, which by
        // default is the position, so f0 is the page at position 0.
        Fragment shown = host.getChildFragmentManager().findFragmentByTag("f0");
        assertNotNull(shown);

        // runBlocking on the test thread returns the first value the flow emits.
        Object selected = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FlowKt.first(ViewExtKt.getSelectedFragment((ViewPager2) host.requireView()), continuation));
        assertSame(shown, selected);
    }

    /** Resumes the activity again until the tracker, which registers off the main thread, has seen it. */
    private static void resumeUntil(ActivityController<?> controller, java.util.function.BooleanSupplier seen) {
        // Gives the tracker up to ten seconds. Each round resumes again, then idles up to ten
        // times with 20 ms sleeps (about 200 ms) before the next pause and resume.
        long end = System.currentTimeMillis() + 10_000;
        while (!seen.getAsBoolean() && System.currentTimeMillis() < end) {
            controller.pause().resume();
            for (int i = 0; i < 10 && !seen.getAsBoolean(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    // The supplier-based helper cannot throw checked exceptions, so an interrupted
                    // sleep fails the test instead.
                    throw new AssertionError(e);
                }
            }
        }
        // Fails the test if the ten seconds ran out before the tracker saw the screen.
        assertEquals(true, seen.getAsBoolean());
    }
}
