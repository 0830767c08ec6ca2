/*
 * Drives the legacy search screen inside MainActivity against the stub server, and checks that
 * tapping a found artist's picture records the typed query in the search history preferences. Each
 * test gets its server from AppRun.server() and an empty playback Koin before it starts, and the
 * server is stopped after the test.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.search.Search_Legacy;
import com.ralrivel.monkingmeapp.start.AppRun;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Server;

/** The artists that the search screen finds, in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ArtistAdapterTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.server();
        AppRun.emptyPlaybackKoin();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A tap on a found artist's picture saves the search in the search historial. */
    @Test
    public void aTapOnAFoundArtistSavesTheSearch() throws Exception {
        // Sign-up runs before MainActivity starts, so the activity opens with the session that
        // signUp leaves behind.
        MainOptionsTest.signUp("finder@example.org");
        MainActivity activity = (MainActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Search_Legacy search = new Search_Legacy();
        activity.newFullscreenFragment(search);
        // Typing needs the fragment's view. The check returns null, meaning not yet, until that
        // view exists.
        AppRun.waitFor(() -> search.getView() != null ? true : null, 15_000);
        search.textChanged("Luna");
        // The search starts once the typing has paused for 700 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        View picture = AppRun.waitFor(() -> {
            // The artists grid is a child fragment found by its tag. Both it and its view are null
            // until results arrive, and each null path keeps the wait going.
            ArtistGridViewContent artists = (ArtistGridViewContent) search.getChildFragmentManager().findFragmentByTag("Search artists");
            View found = artists == null || artists.getView() == null ? null : artists.getView().findViewById(R.id.imageViewArtistProfilePicture);
            // Only a shown picture counts, so a view that is inflated but hidden is never clicked.
            return found != null && found.isShown() ? found : null;
        }, 15_000);
        picture.performClick();

        // The history is stored as a JSON array string. If nothing was saved, the default "[]"
        // fails the check, and exactly one entry, the query, is expected.
        assertEquals("[\"Luna\"]", activity.getSharedPreferences("search_historial", Context.MODE_PRIVATE).getString("last_historial", "[]"));
    }
}
