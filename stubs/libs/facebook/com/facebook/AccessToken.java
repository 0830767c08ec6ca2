// Stand-in for the Facebook SDK's AccessToken (com.facebook.android:facebook-core, sign-in service, not rebuilt):
// no account is ever signed in through it, so there is no current token.
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public String getToken() {
        return token;
    }
}
