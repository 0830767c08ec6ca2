/*
 * Exercises the options sheet of song and playlist rows in MainActivity against the stub server,
 * and holds helpers the other tests in this package call. Each test signs up under its own email,
 * then either opens album 10 or builds a MainOptions directly. It takes the sheet as the latest
 * dialog and clicks its menu list by position or by title. signUp, rowOf and choose walk the real
 * view tree, so they depend on layouts, string resources and test data. rowOf and signUp are
 * package-visible because ArtistAdapterTest and MainAbsListViewContentTest use them.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.features.auth.source.AuthSource;
import com.ralrivel.monkingmeapp.features.auth.ui.AcceptTermsViewModel;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenAlbum;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.FullscreenArtist;
import com.ralrivel.monkingmeapp.start.AppRun;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Server;

/** The song options sheet of an album's song row, as the user opens it in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainOptionsTest {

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

    /**
     * A playlist is created through the API first, so the chooser has a playlist to pick. The
     * server must then get an add_songs request whose append list starts with song 1, and the
     * playlist read back must hold only that song.
     */
    @Test
    public void addToPlaylistSendsTheSongToTheChosenPlaylist() throws Exception {
        signUp("adder@example.org");
        // The new playlist's pk builds the add_songs path matched below.
        int playlist = AppRun.api("POST", "playlist", "{\"name\":\"Road trip\"}").get("pk").getAsInt();
        MainActivity activity = (MainActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        choose(activity, R.string.addToPlaylist);

        // The chooser lists the user's playlists; picking one adds the song to it on the server.
        View chosen = AppRun.waitFor(() -> rowOf(activity.findViewById(R.id.fullScreenFragment), "Road trip"), 15_000);
        chosen.performClick();
        // Scans every request the server recorded and returns the first whose path is this
        // playlist's add_songs path. Returning null keeps the wait going.
        Server.Received add = AppRun.waitFor(() -> {
            for (Server.Received received : server.received()) {
                if (received.path.equals("playlist/" + playlist + "/add_songs/")) return received;
            }
            return null;
        }, 15_000);
        assertEquals("POST", add.method);
        // Song 1 is the row that choose opens the sheet on.
        assertEquals(1, JsonParser.parseString(add.body).getAsJsonObject().getAsJsonArray("append").get(0).getAsInt());
        // Reading the playlist back checks that the server applied the add, not only that the
        // request was sent.
        JsonArray songs = AppRun.api("GET", "playlist/" + playlist, null).getAsJsonArray("songs");
        assertEquals(1, songs.size());
        assertEquals(1, songs.get(0).getAsJsonObject().get("pk").getAsInt());
    }

    /**
     * See authors shows the song's author, picture and name, inside its sheet (a cell as wide as the sheet put the
     * name below it); a tap on the picture opens the author's page and closes the sheet.
     */
    @Test
    public void seeAuthorsShowsTheAuthorInsideTheSheetAndATapOpensTheirPage() throws Exception {
        signUp("reader@example.org");
        MainActivity activity = (MainActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Dialog sheet = choose(activity, R.string.seeAuthors);

        // The sheet stays the latest dialog until the authors dialog opens, so comparing against
        // it skips the sheet itself.
        Dialog authors = AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != sheet ? ShadowDialog.getLatestDialog() : null, 15_000);
        TextView name = AppRun.waitFor(() -> authors.findViewById(R.id.textViewArtistName), 15_000);
        assertEquals("Luna Vale", name.getText().toString());
        // Both views must be fully visible. getGlobalVisibleRect returns false for a view that is
        // clipped out entirely, and a partly clipped view gives a visible height smaller than its
        // own.
        for (View shown : new View[] {name, authors.findViewById(R.id.imageViewArtistProfilePicture)}) {
            Rect visible = new Rect();
            assertTrue(shown.getGlobalVisibleRect(visible) && visible.height() == shown.getHeight());
        }

        AppRun.tap(authors.findViewById(R.id.imageViewArtistProfilePicture));
        // The check stays null until the artist page is the active fullscreen fragment and has a
        // view.
        FullscreenArtist page = AppRun.waitFor(() -> activity.getActualFullscreenFragment() instanceof FullscreenArtist
                && activity.getActualFullscreenFragment().getView() != null ? (FullscreenArtist) activity.getActualFullscreenFragment() : null, 15_000);
        assertEquals("luna_vale", page.requireArguments().getString(FullscreenArtist.ARTIST_USERNAME));
        assertFalse(authors.isShowing());
    }

    /** A playlist row's share option offers the playlist's public link, under its share code. */
    @Test
    public void sharePlaylistOffersThePlaylistsLink() throws Exception {
        signUp("sharer@example.org");
        MainActivity activity = (MainActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        JSONObject playlist = new JSONObject().put("pk", 7).put("name", "Road trip").put("share_code", "road123");
        // The sheet is built directly from a playlist JSON, with the first fragment as its host
        // and a one-item list. It appears without any click, and the share option is expected at
        // position 0.
        new MainOptions(activity.getSupportFragmentManager().getFragments().get(0), new ArrayList<>(Arrays.asList(8)), playlist, null, null, null);

        Dialog sheet = AppRun.waitFor(ShadowDialog::getLatestDialog, 15_000);
        AbsListView options = AppRun.waitFor(() -> find(sheet.getWindow().getDecorView(), AbsListView.class), 15_000);
        assertEquals(activity.getString(R.string.sharePlaylist), ((MenuItem) options.getAdapter().getItem(0)).getTitle().toString());
        options.performItemClick(options, 0, options.getAdapter().getItemId(0));
        Intent chooser = AppRun.nextStartedActivity(10_000);
        // The shared text is the playlist name, a space, API.ROOT_URL, "playlist/" and the share
        // code, so "Road trip" with road123 gives "Road trip " + ROOT_URL + "playlist/road123".
        // The chooser carries the real intent in EXTRA_INTENT.
        assertEquals("Road trip " + API.ROOT_URL + "playlist/road123",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A query that filters out the row above moves "River Song" up; its options sheet is still River Song's. */
    @Test
    public void optionsOfARowMovedUpByTheSearchAreThatRowsOptions() throws Exception {
        signUp("filter@example.org");
        MainActivity activity = (MainActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        activity.newFullscreenFragment(FullscreenAlbum.Companion.newInstance(10));
        View root = activity.findViewById(R.id.fullScreenFragment);
        AppRun.waitFor(() -> rowOf(root, "River Song"), 15_000);
        // The album page's list is its child fragment under this tag.
        SongsListViewContent songs = (SongsListViewContent) activity.getActualFullscreenFragment().getChildFragmentManager()
                .findFragmentByTag("songsListViewContent");

        // The query keeps only the matching title, so the row that was above it drops out and the
        // matching row takes the earlier position.
        songs.onQueryTextChanged("river");
        // The row is taken only once the other title is gone, so its options button is the one at
        // the row's new position.
        View row = AppRun.waitFor(() -> rowOf(root, "First Light") == null ? rowOf(root, "River Song") : null, 15_000);
        row.findViewById(R.id.btMoreOptions).performClick();
        Dialog sheet = AppRun.waitFor(ShadowDialog::getLatestDialog, 15_000);
        String shown = texts(sheet.getWindow().getDecorView());
        // The sheet's whole text is the assertion message, so a failure shows what the sheet held.
        assertTrue(shown, shown.contains("River Song") && !shown.contains("First Light"));
    }

    /** Album 10 lists "First Light" (song 1): its row's options button opens the sheet, where the option is picked. */
    private static Dialog choose(MainActivity activity, int option) throws Exception {
        activity.newFullscreenFragment(FullscreenAlbum.Companion.newInstance(10));
        View row = AppRun.waitFor(() -> rowOf(activity.findViewById(R.id.fullScreenFragment), "First Light"), 15_000);
        row.findViewById(R.id.btMoreOptions).performClick();
        Dialog sheet = AppRun.waitFor(ShadowDialog::getLatestDialog, 15_000);
        AbsListView options = AppRun.waitFor(() -> find(sheet.getWindow().getDecorView(), AbsListView.class), 15_000);
        // The loop does not stop at a match, so with duplicate titles the last one wins. A title
        // that is absent leaves -1 and fails the assertion.
        int item = -1;
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (activity.getString(option).equals(((MenuItem) options.getAdapter().getItem(i)).getTitle().toString())) {
                item = i;
            }
        }
        assertTrue(item >= 0);
        // performItemClick goes through the list's item click listener, just as a tap on that
        // position would.
        options.performItemClick(options, item, options.getAdapter().getItemId(item));
        return sheet;
    }

    /** From the sign screen the launcher opens, signs up through the app's terms step (session cookie, profile). */
    static void signUp(String email) throws Exception {
        // Starts the app from its launcher and waits for it before driving sign-up.
        AppRun.launch(10000);
        AcceptTermsViewModel viewModel = KoinJavaComponent.get(AcceptTermsViewModel.class);
        AtomicBoolean started = new AtomicBoolean();
        AtomicBoolean done = new AtomicBoolean();
        // The observer is registered before accept, so the true edge is not missed. done is set
        // only on a false that follows a true, so an initial false value does not count as
        // finished.
        viewModel.isLoading().observeForever(loading -> {
            if (loading) started.set(true);
            else if (started.get()) done.set(true);
        });
        viewModel.accept(new AuthSource.SignUp("Ada", email, "secret"));
        AppRun.waitFor(() -> done.get() ? true : null, 15_000);
    }

    /** The list row (a child of a RecyclerView) that shows the text, or null. */
    static View rowOf(View view, String text) {
        // Matches only a shown TextView with exactly this text, then climbs parents until the
        // parent is a RecyclerView. Without one it stops at the top view, which is returned unless
        // it has no parent at all. Children are searched depth-first, and the first match wins.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            View row = view;
            while (row.getParent() instanceof View
                    && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.getParent() == null ? null : row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String texts(View view) {
        // Gathers each TextView's text followed by a newline, depth-first, into one string for
        // contains checks.
        StringBuilder texts = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /**
     * Depth-first: returns the view itself when it has the type, otherwise the first match among
     * its children, otherwise null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
