/*
 * Builds a songs list for album 10 with the arguments an album page would pass, and waits for a
 * known row. It then saves the fragment's state through its FragmentManager and feeds that state
 * and the same arguments into a new instance. The new fragment must show the same row again
 * without a fresh load being awaited first, which checks that loaded rows survive a save and
 * restore.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.start.AppRun;

import java.util.LinkedHashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Server;

/** A song list that loads its rows from the server, as album pages show it, in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainAbsListViewContentTest {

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

    /** Restored from its saved state (as after a rotation), the list shows again the rows it had loaded. */
    @Test
    public void aRestoredListShowsTheRowsItLoaded() throws Exception {
        MainOptionsTest.signUp("rotator@example.org");
        MainActivity activity = (MainActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Album 10's songs, with the arguments FullscreenAlbum gives its list
        SongsListViewContent loaded = SongsListViewContent.newInstance(false, activity.getString(R.string.thereAreNoSongsOnThisAlbumYet),
                new LinkedHashSet<>(), false, true, null, "album/10", null, true, false, false, true, null, "songs",
                false, false, 1, -1, null, "Fullscreen album online clicked on songs", false);
        // Attaching it as the fullscreen fragment is what starts it loading. The row check stays
        // null until the row is shown.
        activity.newFullscreenFragment(loaded);
        AppRun.waitFor(() -> MainOptionsTest.rowOf(loaded.getView(), "First Light"), 15_000);

        // The state must come from the manager that holds the fragment, because
        // saveFragmentInstanceState only accepts a fragment currently added to it.
        FragmentManager manager = loaded.getParentFragmentManager();
        Fragment.SavedState state = manager.saveFragmentInstanceState(loaded);
        SongsListViewContent restored = new SongsListViewContent();
        // The arguments are reused and the saved state is set before the fragment is attached,
        // which is required by setInitialSavedState. This mirrors how the system rebuilds a
        // fragment after a rotation.
        restored.setArguments(loaded.getArguments());
        restored.setInitialSavedState(state);
        activity.newFullscreenFragment(restored);

        assertNotNull(AppRun.waitFor(() -> MainOptionsTest.rowOf(restored.getView(), "First Light"), 15_000));
    }
}
