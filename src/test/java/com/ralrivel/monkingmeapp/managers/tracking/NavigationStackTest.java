package com.ralrivel.monkingmeapp.managers.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Screen tracking: the navigation stack follows the activity in front and names it after its
 * {@code @Track} annotation; a screen marked {@code @Track.Skip} is left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationStackTest {

    @Track(name = "Tracked_Screen")
    public static class TrackedActivity extends AppCompatActivity {}

    @Track.Skip
    @Track(name = "Skipped_Screen")
    public static class SkippedActivity extends AppCompatActivity {}

    @Test
    public void theStackNamesTheResumedScreenAndLeavesSkippedOnesOut() {
        NavigationStack stack = new NavigationStack();
        AtomicReference<List<TrackableScreen>> last = new AtomicReference<>();
        stack.track(RuntimeEnvironment.getApplication(), screens -> {
            last.set(screens);
            return Unit.INSTANCE;
        });

        ActivityController<TrackedActivity> tracked = Robolectric.buildActivity(TrackedActivity.class).setup();
        resumeUntil(tracked, () -> last.get() != null && !last.get().isEmpty());

        TrackableScreen screen = stack.getCurrentScreen();
        assertNotNull(screen);
        assertEquals("Tracked_Screen", screen.getNameInfo().getName());

        tracked.pause();
        ActivityController<SkippedActivity> skipped = Robolectric.buildActivity(SkippedActivity.class).setup();
        resumeUntil(skipped, () -> last.get() != null && last.get().isEmpty());
        assertEquals(null, stack.getCurrentScreen());
    }

    /** Resumes the activity again until the tracker, which registers off the main thread, has seen it. */
    private static void resumeUntil(ActivityController<?> controller, java.util.function.BooleanSupplier seen) {
        long end = System.currentTimeMillis() + 10_000;
        while (!seen.getAsBoolean() && System.currentTimeMillis() < end) {
            controller.pause().resume();
            for (int i = 0; i < 10 && !seen.getAsBoolean(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        assertEquals(true, seen.getAsBoolean());
    }
}
