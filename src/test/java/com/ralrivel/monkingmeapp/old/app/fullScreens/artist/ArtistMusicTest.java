/*
 * Registers a user through API.postSync against the stub server and opens an artist page in
 * MainActivity. It then builds a separate RecyclerView with a fresh ArtistMusicAdapter and waits
 * until an album title appears in it. The adapter is given no data, so the test opens the artist
 * page first and waits for its view before creating the list. shows is the text search the wait
 * uses.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.ArtistMusicAdapter;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;
import com.ralrivel.monkingmeapp.start.AppRun;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Server;

/** The artist page's Music section lists the artist's albums from stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ArtistMusicTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.server();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theMusicSectionShowsTheArtistsAlbums() throws Exception {
        AppRun.bindMediaServices();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // postSync sends the registration and returns before the page opens. The bare handler
        // leaves the reply unchecked.
        API.init(activity, FirebaseRemoteConfig.getInstance(), new LanguageManager(activity)).postSync("register/",
                new JSONObject().put("name", "Di").put("email", "di@example.org").put("password", "secret"), new JsonHttpResponseHandler());
        activity.newFullscreenFragment(FullscreenArtist.Companion.newInstance("luna_vale", 1));
        // Checks all of the activity's fragments for an artist page whose view exists.
        AppRun.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FullscreenArtist && f.getView() != null) ? true : null, 10_000);

        // The Music page's list, as ArtistMusic sets it up, in a window of its own size.
        RecyclerView list = new RecyclerView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(list, new ViewGroup.LayoutParams(320, 400));
        // The list is added with a fixed 320 by 400 size and a layout manager. A RecyclerView
        // lacking either lays out no rows.
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ArtistMusicAdapter());
        // The check passes only once a shown TextView in the list holds the album title exactly.
        assertTrue(AppRun.waitFor(() -> shows(list, "Tides") ? true : null, 10_000));
    }

    /**
     * Depth-first: true at the first shown TextView whose text equals the given text. Hidden views
     * never match.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && text.equals(((android.widget.TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
