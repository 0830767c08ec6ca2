/*
 * Two tests on screens that search opens. They share a setup that starts the stub server, empty
 * playback Koin and media services, builds MainActivity through a controller and registers a user
 * via postSync. The controller is kept so a test can recreate the activity as a rotation would.
 * After that, fragments are looked up again in the new activity's manager, because references
 * taken earlier belong to the destroyed activity. find returns the first songs fullscreen fragment
 * that has a view, or null when none does.
 */
package com.ralrivel.monkingmeapp.old.app.search;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;
import com.ralrivel.monkingmeapp.start.AppRun;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.Server;

/** Screens that search opens, on stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    private Server server;
    /**
     * Kept across the test so that recreate acts on the same activity and get then returns the
     * rebuilt one.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void signUp() throws Exception {
        server = AppRun.server();
        AppRun.emptyPlaybackKoin();
        AppRun.bindMediaServices();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        API.init(controller.get(), FirebaseRemoteConfig.getInstance(), new LanguageManager(controller.get())).postSync("register/",
                new JSONObject().put("name", "Ed").put("email", "ed@example.org").put("password", "secret"), new JsonHttpResponseHandler());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** "See all songs" still shows the found songs after a rotation re-creates the screen. */
    @Test
    public void allSongsKeepTheResultsAfterARotation() throws Exception {
        Search search = new Search();
        controller.get().newFullscreenFragment(search);
        // The box is read only once the search fragment has a view.
        EditText box = AppRun.waitFor(() -> search.getView() != null ? search.requireView().<EditText>findViewById(R.id.etSearchBox) : null, 10_000);
        // The box is focused before typing and unfocused after, as a user would leave it. The
        // see-all button is then awaited until it is enabled.
        box.requestFocus();
        box.setText("night");
        box.clearFocus();
        View seeAll = search.requireView().findViewById(R.id.btSeeAllSongs);
        AppRun.waitFor(() -> seeAll.isEnabled() ? true : null, 10_000);
        seeAll.performClick();
        // The songs screen must exist with a view before the rotation, or the recreate would test
        // nothing.
        AppRun.waitFor(() -> find(controller.get().getSupportFragmentManager()), 10_000);

        // recreate destroys and rebuilds the activity and restores its fragments from saved state,
        // so the screen found next is a new instance.
        controller.recreate();
        SearchSongsFullscreen songs = AppRun.waitFor(() -> find(controller.get().getSupportFragmentManager()), 10_000);
        // The restored screen must still hold its view model and a non-null songs value after
        // re-creation.
        assertTrue(songs.getViewModel() != null && songs.getViewModel().getSongs() != null);
        // The found song shows in the list
        AppRun.waitFor(() -> AppRun.texts(controller.get()).stream().anyMatch(t -> t.startsWith("Night Drive")) ? true : null, 10_000);
    }

    /** Leaving the "nothing found" screen while an artist vote is sent: the vote is sent and the app goes on. */
    @Test
    public void leavingWhileAnArtistVoteIsSentStopsNothing() throws Exception {
        ContentNothingFound nothingFound = ContentNothingFound.newInstance("zzqx");
        // commitNow adds the screen at once, so its view exists when the wait begins.
        controller.get().getSupportFragmentManager().beginTransaction().add(R.id.fullScreenFragment, nothingFound).commitNow();
        EditText artist = AppRun.waitFor(() -> nothingFound.getView() != null ? nothingFound.requireView().<EditText>findViewById(R.id.editTextSendArt) : null, 10_000);
        artist.setText("Zed Quux");
        nothingFound.requireView().findViewById(R.id.requestAnArtistButton).performClick();
        // Removed right after the click, before any answer comes back, so the answer arrives after
        // the fragment is gone.
        controller.get().getSupportFragmentManager().beginTransaction().remove(nothingFound).commitNow();

        // The body must contain part of the typed name, showing that the vote carried the text.
        AppRun.waitFor(() -> server.received().stream().anyMatch(r -> r.path.contains("vote_artist") && r.body.contains("Zed")) ? true : null, 10_000);
        // The answer then finds the screen gone, with nothing to show it in.
        long answered = System.currentTimeMillis() + 1_000;
        // There is no assertion after this: the test passes if the app keeps running through the
        // second after the vote.
        AppRun.waitFor(() -> System.currentTimeMillis() > answered ? true : null, 5_000);
    }

    /**
     * Only a fragment whose view exists is returned, so a restored fragment without a view yet
     * keeps the wait going.
     */
    private static SearchSongsFullscreen find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SearchSongsFullscreen && fragment.getView() != null) return (SearchSongsFullscreen) fragment;
        }
        return null;
    }
}
