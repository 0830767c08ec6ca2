/*
 * Registers a user on the stub server and opens ChangePasswordDialog in MainActivity. It fills the
 * old, new and repeated passwords, then clicks change and close back to back. It waits for the
 * change_pw request, lets a second pass so the answer reaches a closed dialog, and shows the
 * change took effect by signing in with the new password.
 */
package com.ralrivel.monkingmeapp.old.app.profile;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;
import com.ralrivel.monkingmeapp.start.AppRun;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Server;

/** The change password dialog, on stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordDialogTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.server();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Closing the dialog right after "change" still sends the new password, and its answer finds no dialog to show in. */
    @Test
    public void closingWhileTheChangeIsPendingStillChangesThePassword() throws Exception {
        AppRun.bindMediaServices();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        API.init(activity, FirebaseRemoteConfig.getInstance(), new LanguageManager(activity)).postSync("register/",
                new JSONObject().put("name", "Cy").put("email", "cy@example.org").put("password", "secret"), new JsonHttpResponseHandler());
        ChangePasswordDialog dialog = new ChangePasswordDialog();
        // show commits the fragment transaction without running it at once, so the wait holds
        // until the dialog exists and is showing.
        dialog.show(activity.getSupportFragmentManager(), "changePassword");
        AppRun.waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing() ? true : null, 5_000);
        ((EditText) dialog.getDialog().findViewById(R.id.oldPassword)).setText("secret");
        ((EditText) dialog.getDialog().findViewById(R.id.newPassword)).setText("secret2");
        ((EditText) dialog.getDialog().findViewById(R.id.repeatPassword)).setText("secret2");
        // Change and close run with no looper step between them, so the request is still pending
        // when the dialog goes away.
        dialog.getDialog().findViewById(R.id.changePasswordButton).performClick();
        dialog.getDialog().findViewById(R.id.changePasswordCloseButton).performClick();
        // Advancing the main looper one second lets the close and any queued work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Matched by path alone: any received path containing change_pw counts.
        AppRun.waitFor(() -> server.received().stream().anyMatch(r -> r.path.contains("change_pw")) ? true : null, 10_000);
        // A wall-clock second after the request arrives gives the answer time to reach the closed
        // dialog before the test goes on.
        long answered = System.currentTimeMillis() + 1_000;
        AppRun.waitFor(() -> System.currentTimeMillis() > answered ? true : null, 5_000);
        // The test treats a sign-in reply with no uerr key as success, so passing means the new
        // password is in force.
        assertFalse(AppRun.api("POST", "sign_in/", "{\"username\": \"cy@example.org\", \"password\": \"secret2\"}").has("uerr"));
    }
}
