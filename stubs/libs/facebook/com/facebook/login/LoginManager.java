// Stand-in for the Facebook SDK's LoginManager (com.facebook.android:facebook-login, sign-in service, not rebuilt):
// no network and no login screen; each login reports cancel, on the main thread, to the callback registered then.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        reportCancel();
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        reportCancel();
    }

    public void logOut() {
    }

    private void reportCancel() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onCancel();
        });
    }
}
