package com.ralrivel.monkingmeapp.ui;

import static com.ralrivel.monkingmeapp.ui.UiJobsTest.signIn;
import static com.ralrivel.monkingmeapp.ui.UiJobsTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.dialogs.CreatePlaylistDialog;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;
import com.ralrivel.monkingmeapp.start.AppRun;
import com.ralrivel.monkingmeapp.ui.collection.MyCollectionFragment;
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.PlaylistsCollectionFragment;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.Server;

/**
 * My Collection's jobs inside MainActivity, started as the app starts: the sign screen first, then, with a session,
 * the launcher's route to MainActivity. A class of its own, as its process must not have signed in before the sign
 * screen was shown (the app's auth providers are set up by that screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCollectionPlaylistTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.server();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * In MainActivity (whose Dagger subcomponent injects the dialog), My Collection's create button opens the
     * app's dialog; saving it posts the playlist, and the list then holds it under the pk the server gave it
     * (the local draft's pk is not above 0).
     */
    @Test
    public void aPlaylistCreatedInMyCollectionAppearsInItsList() throws Exception {
        AppRun.launch(5000); // the sign screen, as the app starts without a session
        signIn("playlists@example.org");
        UserStatusRepository status = KoinJavaComponent.get(UserStatusRepository.class);
        waitUntil(() -> status.getActualUserStatusModel().isLoggedIn()); // saved in the background after the sign-in
        MainActivity main = (MainActivity) AppRun.launch(5000);
        AppRun.startServices();
        AppRun.reportNetwork();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.appMainMenu)).getChildAt(0)).getChildAt(2).performClick();
        AtomicReference<Fragment> playlists = new AtomicReference<>();
        waitUntil(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (tab instanceof MyCollectionFragment && tab.isAdded()) {
                    for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                        if (page instanceof PlaylistsCollectionFragment && page.getView() != null) playlists.set(page);
                    }
                }
            }
            return playlists.get() != null;
        });
        first(playlists.get().requireView(), MaterialButton.class).performClick();
        AtomicReference<CreatePlaylistDialog> dialog = new AtomicReference<>();
        waitUntil(() -> {
            for (Fragment shown : playlists.get().getChildFragmentManager().getFragments()) {
                if (shown instanceof CreatePlaylistDialog && shown.getView() != null) dialog.set((CreatePlaylistDialog) shown);
            }
            return dialog.get() != null;
        });
        // Its title and both buttons show their words whole, each on one line (native graphics measure the words)
        View form = dialog.get().requireView();
        waitUntil(() -> form.getWidth() > 0);
        for (View words : new View[] {((ViewGroup) form).getChildAt(0), form.findViewById(R.id.btCancel), form.findViewById(R.id.btSave)}) {
            assertEquals(1, ((TextView) words).getLineCount());
        }
        // An empty name is refused: the dialog stays
        AppRun.tap(form.findViewById(R.id.btSave));
        assertTrue(dialog.get().getDialog().isShowing());
        ((EditText) form.findViewById(R.id.etName)).setText("Road trip");
        AppRun.tap(form.findViewById(R.id.btSave));

        RecyclerView list = playlists.get().requireView().findViewById(R.id.rvYourPlaylists);
        waitUntil(() -> {
            PagedList<?> shown = ((PagedListAdapter<?, ?>) list.getAdapter()).getCurrentList();
            return shown != null && shown.snapshot().stream().anyMatch(playlist ->
                    "Road trip".equals(((PlaylistEntity) playlist).getName()) && ((PlaylistEntity) playlist).getPk() > 0);
        });
        assertTrue(server.received().stream().anyMatch(request -> request.method.equals("POST")
                && request.path.equals("playlist") && request.body.contains("Road trip")));
    }

    /** The first view of the type in the tree. */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
