/*
 * Tests the new UI's screens one by one. Most tests mount a single fragment in a bare
 * AppCompatActivity through showsRows and poll until its list holds enough rows. The sign-in test
 * instead drives AcceptTermsViewModel directly through accept. The server is static, started once
 * for the class and stopped after all tests, so accounts registered by one test stay on it for the
 * others. waitUntil and signIn are package-visible and imported by the other UI tests in this
 * package.
 */
package com.ralrivel.monkingmeapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.features.auth.source.AuthSource;
import com.ralrivel.monkingmeapp.features.auth.ui.AcceptTermsViewModel;
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity;
import com.ralrivel.monkingmeapp.ui.bananas.BananasFragment;
import com.ralrivel.monkingmeapp.ui.collection.MyCollectionFragment;
import com.ralrivel.monkingmeapp.ui.explore.ExploreFragment;
import com.ralrivel.monkingmeapp.ui.forYou.ForYouFragment;
import com.ralrivel.monkingmeapp.vo.Message;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ralrivel.monkingmeapp.start.AppRun;
import stubs.server.Server;

/**
 * The new UI's jobs against stubs/server, through the app as the manifest starts it
 * (ApplicationClass starts Koin and Dagger).
 */
@RunWith(RobolectricTestRunner.class)
public class UiJobsTest {

    private static Server server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** As on a device, the Facebook library's merged provider starts its SDK before the app runs. */
    @Test
    public void exploreShowsTheGenresItsViewModelLoaded() {
        // showsRows checks for at least this many items, so any number of genres beyond the title
        // row passes.
        showsRows(new ExploreFragment(), R.id.recyclerView, 2); // title row + genres
    }

    /** The sections of v3/recommended/, each showing the items of its own endpoint (3 albums, 3 artists, 4 moods). */
    @Test
    public void forYouShowsTheSectionsItsViewModelLoaded() throws Exception {
        AppRun.reportNetwork(); // the legacy Request sends nothing while NetworkStatus says offline
        RecyclerView sections = showsRows(new ForYouFragment(), R.id.recyclerView, 3);
        int[] items = {3, 3, 4};
        for (int i = 0; i < items.length; i++) {
            // A copy of the loop index, since the lambda can capture only effectively final
            // locals.
            int row = i;
            // findViewHolderForAdapterPosition returns null for rows that are not laid out.
            // Scrolling first and null-checking inside the poll cover that case.
            sections.scrollToPosition(row);
            waitUntil(() -> {
                RecyclerView.ViewHolder holder = sections.findViewHolderForAdapterPosition(row);
                RecyclerView inner = holder == null ? null : holder.itemView.findViewById(R.id.recyclerView);
                return inner != null && inner.getAdapter() != null && inner.getAdapter().getItemCount() == items[row];
            });
        }
    }

    @Test
    public void bananasShowsQuestsAndRewards() {
        // signIn signs the address up with the password "secret" through the view model.
        signIn("bananas@example.org");
        showsRows(new BananasFragment(), R.id.recyclerView, 3);
    }

    /** The followed playlists section shows a playlist that the user follows on the server only. */
    @Test
    public void myCollectionShowsThePlaylistsFollowedOnTheServer() throws Exception {
        signIn("collector@example.org");
        // The like is posted straight to the server, so the follow exists only there and the list
        // must fetch it.
        AppRun.api("POST", "playlist/2330/like", null);
        AppRun.reportNetwork();
        RecyclerView followed = showsRows(new MyCollectionFragment(), R.id.rvFollowedPlaylists, 1);
        waitUntil(() -> {
            // PagedList snapshots can hold null placeholders, hence the null check before the
            // cast.
            PagedList<?> shown = ((PagedListAdapter<?, ?>) followed.getAdapter()).getCurrentList();
            return shown != null && shown.snapshot().stream().anyMatch(playlist ->
                    playlist != null && ((PlaylistEntity) playlist).getPk() == 2330);
        });
    }

    @Test
    public void signInRejectsAnEmptyEmailAndAWrongPasswordAndAcceptsTheRightOne() {
        // ann is registered first. An empty email and a wrong password must each be refused, and
        // the right password accepted.
        register("ann@example.org", "secret");
        assertEquals(false, accept(new AuthSource.SignIn("", "secret")));
        assertEquals(false, accept(new AuthSource.SignIn("ann@example.org", "wrong")));
        assertEquals(true, accept(new AuthSource.SignIn("ann@example.org", "secret")));
    }

    // ---- helpers

    /** Whether AcceptTermsViewModel signed in (no message) or refused (a message). */
    private static boolean accept(AuthSource source) {
        AcceptTermsViewModel viewModel = KoinJavaComponent.get(AcceptTermsViewModel.class);
        AtomicReference<Message> message = new AtomicReference<>();
        java.util.concurrent.atomic.AtomicBoolean loaded = new java.util.concurrent.atomic.AtomicBoolean();
        java.util.concurrent.atomic.AtomicBoolean started = new java.util.concurrent.atomic.AtomicBoolean();
        // A refusal shows up as a non-null message. Success shows up as loading turning true and
        // then false again.
        viewModel.getMessage().observeForever(message::set);
        viewModel.isLoading().observeForever(loading -> {
            // Loading only counts as finished after a true has been seen, so a false emitted when
            // the observer is attached does not end the wait.
            if (loading) started.set(true);
            else if (started.get()) loaded.set(true);
        });
        viewModel.accept(source);
        waitUntil(() -> message.get() != null || loaded.get());
        return message.get() == null;
    }

    private static void register(String email, String password) {
        // The outcome is ignored, so registering an address that already exists does not fail the
        // caller.
        accept(new AuthSource.SignUp("Ann", email, password));
    }

    static void signIn(String email) {
        register(email, "secret");
    }

    private static RecyclerView showsRows(Fragment fragment, int listId, int rows) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view can be looked up on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitUntil(() -> {
            // requireView is only reached once getView is non-null, so it cannot throw here.
            View view = fragment.getView() == null ? null : fragment.requireView().findViewById(listId);
            return view != null && ((RecyclerView) view).getAdapter() != null
                    && ((RecyclerView) view).getAdapter().getItemCount() >= rows;
        });
        return fragment.requireView().findViewById(listId);
    }

    static void waitUntil(BooleanSupplier condition) {
        // The deadline is real time. idle() runs only tasks already due on the main looper and
        // does not advance its clock, so delayed tasks need callers that move the clock
        // themselves.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                // The 25 ms sleep gives background threads time to post results between passes.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Interruption is rethrown as an AssertionError, so callers need no checked
                // exception.
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more at the deadline so that a timeout fails with a
        // message.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
