/*
 * Drives the app under Robolectric from its launcher against the stub server and checks where the
 * app's own routing leads. Each test starts a fresh server and an empty playback Koin setup, and
 * stops the server afterwards. Conditions are written as callables that return null until met and
 * are passed to AppRun.waitFor. signUp is also used by the other start tests: it fills the sign-up
 * form, passes the two onboarding screens and returns the intent it ends on, which callers start
 * with AppRun.start.
 */
package com.ralrivel.monkingmeapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.launch.SignActivity;
import com.ralrivel.monkingmeapp.old.launch.SignUpFragment;
import com.ralrivel.monkingmeapp.ui.onboarding.selectArtists.SelectLikedArtistsFragment;
import com.ralrivel.monkingmeapp.ui.onboarding.selectHashtags.SelectLikedHashtagsFragment;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Server;

/** The start: from the launcher, as Android starts the app, the app's own code routes it. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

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

    @Test
    public void withoutSessionTheLauncherOpensTheSignScreen() throws Exception {
        // With no saved session, the launcher's routing lands on SignActivity, whose sign-up
        // button must be visible.
        Activity activity = AppRun.launch(10000);
        assertEquals(SignActivity.class, activity.getClass());
        assertTrue(activity.findViewById(R.id.btSignUp).isShown());
    }

    @Test
    public void signingUpEntersTheAppAndTheSavedSessionStartsThereAgain() throws Exception {
        Intent main = signUp("new.listener@example.com");
        assertNotNull(main);
        Activity mainActivity = AppRun.start(main);
        assertEquals(MainActivity.class, mainActivity.getClass());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) mainActivity.findViewById(R.id.appMainMenu)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        // Tab i's content description must equal label i, so both the order and the count of four
        // are checked.
        for (int i = 0; i < 4; i++) assertEquals(new String[] {"For you", "Explore", "My collection", "Bananas"}[i], String.valueOf(tabs.getChildAt(i).getContentDescription()));

        // A second launch after signing up skips the sign screen, which shows that the session was
        // stored.
        assertEquals(MainActivity.class, AppRun.launch(10000).getClass());
    }

    @Test
    public void afterSigningUpTheServerGetsThePushToken() throws Exception {
        assertNotNull(signUp("push.listener@example.com"));
        // Scans every request received so far and returns the first one with the token path; null
        // keeps the wait going.
        Server.Received added = AppRun.waitFor(() -> {
            for (Server.Received request : server.received()) {
                if (request.path.equals("v2/create_firebase_token/")) return request;
            }
            return null;
        }, 10_000);
        // The token in the request body must match the id that FirebaseInstanceId reports in this
        // run.
        assertEquals(FirebaseInstanceId.getInstance().getId(), new JSONObject(added.body).getString("token"));
    }

    /** A guest's profile offers "Create account": its form shows over the profile, and a new e-mail converts the guest. */
    @Test
    public void aGuestCreatesAnAccountFromTheProfile() throws Exception {
        View sign = AppRun.launch(10000).getWindow().getDecorView();
        tap(sign, "Continue as guest");
        // Choosing guest shows a dialog, and its OK has to be tapped before the onboarding
        // appears.
        tap(AppRun.waitFor(ShadowDialog::getLatestDialog, 10_000).getWindow().getDecorView(), "OK");
        // The onboarding asks for genres, then for artists
        for (String choice : new String[] {"Pop", "Next", "Luna Vale", "Next"}) tap(sign, choice);
        FragmentActivity main = (FragmentActivity) AppRun.startNext(10000);
        AppRun.tap(main.findViewById(R.id.profileBarItem));
        tap(main.getWindow().getDecorView(), "Create account");

        // shown returns the fragment only once its view exists, so requireView cannot throw here.
        View form = AppRun.waitFor(() -> shown(main, SignUpFragment.class), 10_000).requireView();
        assertTrue(form.isShown());
        ((EditText) form.findViewById(R.id.etName)).setText("Former Guest");
        ((EditText) form.findViewById(R.id.etEmail)).setText("former.guest@example.com");
        ((EditText) form.findViewById(R.id.etPassword)).setText("secret123");
        AppRun.tap(form.findViewById(R.id.btCreateAccount));
        Server.Received converted = AppRun.waitFor(() -> server.received().stream()
                .filter(request -> request.path.equals("convert_to_registered/")).findFirst().orElse(null), 10_000);
        assertEquals("former.guest@example.com", new JSONObject(converted.body).getString("email"));
    }

    /** Taps the view under root that shows the text, through its window, once it is laid out on the screen. */
    private static void tap(View root, String text) throws Exception {
        // Unlike SearchNoMatchTest.tap, this waits until the view's left edge lies inside root's
        // width and taps it through AppRun.tap instead of calling performClick.
        AppRun.tap(AppRun.waitFor(() -> SearchNoMatchTest.onScreen(root, text), 10_000));
    }

    /** Signs up on the sign screen with a new e-mail and goes through the onboarding: the MainActivity it starts. */
    static Intent signUp(String email) throws Exception {
        FragmentActivity sign = (FragmentActivity) AppRun.launch(10000);
        sign.findViewById(R.id.btSignUp).performClick();
        Fragment signUp = AppRun.waitFor(() -> shown(sign, SignUpFragment.class), 10_000);
        View form = signUp.requireView();
        ((EditText) form.findViewById(R.id.etName)).setText("New Listener");
        ((EditText) form.findViewById(R.id.etEmail)).setText(email);
        ((EditText) form.findViewById(R.id.etPassword)).setText("secret123");
        form.findViewById(R.id.btCreateAccount).performClick();

        // A new account has no liked hashtags: the onboarding asks for them, then for artists; each next goes on.
        Fragment hashtags = AppRun.waitFor(() -> shown(sign, SelectLikedHashtagsFragment.class), 10_000);
        last(hashtags.requireView(), CardView.class).performClick();
        Fragment artists = AppRun.waitFor(() -> shown(sign, SelectLikedArtistsFragment.class), 10_000);
        last(artists.requireView(), CardView.class).performClick();
        // Returns the intent rather than a started activity, so each caller decides when the main
        // screen starts.
        return AppRun.nextStartedActivity(10000);
    }

    /**
     * Looks only at the activity's top-level fragments, not child managers, and skips matches
     * without a view. Null means none yet, which keeps a waitFor polling.
     */
    private static Fragment shown(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment;
        }
        return null;
    }

    /** The last view of the type in the tree (the onboarding screens' next button is their last card). */
    private static <T extends View> T last(View view, Class<T> type) {
        // Depth-first from the last child backwards, so the deepest last match wins. For a root
        // holding cards A and B, B is returned. A matching group returns its own matching
        // descendant before itself, and a leaf returns itself only if it is of the type.
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                T found = last(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return type.isInstance(view) ? type.cast(view) : null;
    }
}
