/*
 * Drives the launched app to the forgot-password dialog and checks that an email the stub server
 * doesn't know shows an error. The test clicks the view whose text equals the sign-in string,
 * which the recursive withText search finds, and then the forgot-password link. It then looks for
 * the dialog among the child fragments of the activity's fragments. The expected error text is
 * entry 1 of R.array.uerr, and the success view must stay hidden.
 */
package com.ralrivel.monkingmeapp.old.launch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.start.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Server;

/** Forgot password, from the sign screen the launcher opens. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordDialogTest {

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
    public void anUnknownEmailShowsTheServersError() throws Exception {
        Activity activity = AppRun.launch(10000);
        // withText returns null when no view has the exact sign-in text, so a renamed label fails
        // here with a NullPointerException.
        withText(activity.getWindow().getDecorView(), activity.getString(R.string.sign_in)).performClick();
        AppRun.waitFor(() -> activity.<View>findViewById(R.id.tvForgotPassword), 5000).performClick();
        // The dialog is a child fragment of one of the activity's fragments, so both levels of
        // fragment managers are searched. The lambda gives null until the dialog has a view.
        View dialog = AppRun.waitFor(() -> {
            for (Fragment shown : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                for (Fragment child : shown.getChildFragmentManager().getFragments()) {
                    if (child instanceof ForgotPasswordDialog) return child.getView();
                }
            }
            return null;
        }, 5000);
        ((EditText) dialog.findViewById(R.id.etEmail)).setText("nobody@example.org");
        dialog.findViewById(R.id.btRecover).performClick();

        TextView error = dialog.findViewById(R.id.tvError);
        // The lambda gives null while the error view is hidden, so the wait lasts until it becomes
        // visible or 10 000 ms pass.
        AppRun.waitFor(() -> error.getVisibility() == View.VISIBLE ? true : null, 10000);
        // The expected text comes from the app's resources at index 1, not from the server's raw
        // reply.
        assertEquals(activity.getResources().getStringArray(R.array.uerr)[1], error.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tvSuccess).getVisibility());
    }

    /**
     * A depth-first search that checks the view itself, then each child in order. It returns the
     * first exact text match, or null if nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
