package com.ralrivel.monkingmeapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.PlaylistsListViewContent;
import com.ralrivel.monkingmeapp.old.app.search.ContentNothingFound;
import com.ralrivel.monkingmeapp.old.app.search.Search;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Server;

/** Search from the launcher after a sign-up, on stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class SearchNoMatchTest {

    private Server server;
    private FragmentActivity main;

    @Before
    public void signUp() throws Exception {
        server = AppRun.server();
        AppRun.emptyPlaybackKoin();
        main = (FragmentActivity) AppRun.start(LauncherTest.signUp("searcher@example.com"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * With no match, the vote form and the app's playlists (GET mmplaylists) show, with no error; the playlists are
     * cards of their own width, at least three whole ones side by side in the list.
     */
    @Test
    public void aSearchWithNoMatchOffersTheAppsPlaylists() throws Exception {
        Search search = search("zzqx");
        ContentNothingFound nothingFound = AppRun.waitFor(() -> find(search.getChildFragmentManager(), ContentNothingFound.class), 10_000);
        PlaylistsListViewContent playlists = AppRun.waitFor(() -> find(nothingFound.getChildFragmentManager(), PlaylistsListViewContent.class), 10_000);
        // The catalogue's five public playlists of the app
        AppRun.waitFor(() -> playlists.getRecyclerView().getAdapter() != null
                && playlists.getRecyclerView().getAdapter().getItemCount() == 5 ? true : null, 10_000);
        assertTrue(AppRun.texts(main).contains("No songs found"));
        assertTrue(nothingFound.requireView().findViewById(R.id.requestAnArtistButton).isShown());
        assertFalse(playlists.requireView().findViewById(R.id.tvInfo).isShown());
        RecyclerView list = playlists.getRecyclerView();
        AppRun.waitFor(() -> list.getChildCount() >= 3 ? true : null, 10_000);
        for (int i = 1; i < 3; i++) {
            View card = list.getChildAt(i);
            assertEquals(list.getChildAt(0).getTop(), card.getTop());
            assertTrue(card.getLeft() >= list.getChildAt(i - 1).getRight() && card.getRight() <= list.getWidth());
        }
    }

    /** A query that only a hashtag matches ("indie") shows that hashtag, not the "nothing found" screen. */
    @Test
    public void aSearchMatchingOnlyAHashtagShowsIt() throws Exception {
        Search search = search("indie");
        View root = search.requireView();
        RecyclerView hashtags = root.findViewById(R.id.rvHashtags);
        AppRun.waitFor(() -> hashtags.getAdapter() != null && hashtags.getAdapter().getItemCount() > 0 ? true : null, 10_000);
        AppRun.waitFor(() -> root.findViewById(R.id.songsSection).getVisibility() == View.GONE
                && root.findViewById(R.id.artistsSection).getVisibility() == View.GONE
                && root.findViewById(R.id.albumsSection).getVisibility() == View.GONE ? true : null, 10_000);
        assertTrue(root.findViewById(R.id.hashtagsSecion).isShown());
        assertFalse(root.findViewById(R.id.noResultsLayoutContainer).isShown());
    }

    /** Opens search from the Explore tab and searches for the query. */
    private Search search(String query) throws Exception {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.appMainMenu)).getChildAt(0)).getChildAt(1).performClick();
        tap(main.getWindow().getDecorView(), "Search");
        Search search = AppRun.waitFor(() -> find(main.getSupportFragmentManager(), Search.class), 10_000);
        EditText box = search.requireView().findViewById(R.id.etSearchBox);
        box.requestFocus();
        box.setText(query);
        box.clearFocus();
        return search;
    }

    /** Taps the view under root that shows the text, once it is shown. */
    static void tap(View root, String text) throws Exception {
        View view = AppRun.waitFor(() -> shownWithText(root, text), 10_000);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /** The view under root that shows the text, once it is laid out on the screen (a pager's page has slid in). */
    static View onScreen(View root, String text) {
        View view = shownWithText(root, text);
        int[] at = new int[2];
        if (view != null) view.getLocationInWindow(at);
        return view != null && view.getWidth() > 0 && at[0] >= 0 && at[0] < root.getWidth() ? view : null;
    }

    private static View shownWithText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
            T inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
