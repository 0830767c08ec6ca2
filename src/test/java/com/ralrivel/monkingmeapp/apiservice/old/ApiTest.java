/*
 * Tests the API client that API.init builds, against the stub server that AppRun starts once for
 * the class. post and get use the synchronous calls and read the JSON the handler received,
 * whether the status was a success or a failure. One test follows the session cookie through
 * sign-up, sign-in, the persistent cookie store and its deletion. The other checks that the stub
 * recorded a POST with the path and body the test built.
 */
package com.ralrivel.monkingmeapp.apiservice.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.cookie.Cookie;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ralrivel.monkingmeapp.start.AppRun;
import stubs.server.Server;

/**
 * The app's backend client against stubs/server, started here on the port of backend.url.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    /**
     * Shared by both tests and stopped after the last one.
     */
    private static Server server;

    private Context context;
    private API api;

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** As the app's Dagger and Koin modules build it. */
    @Before
    public void api() {
        context = ApplicationProvider.getApplicationContext();
        // Rebuilt before each test from the current Application's context.
        api = API.init(context, FirebaseRemoteConfig.getInstance(), new LanguageManager(context));
    }

    @Test
    public void signUpThenSignInKeepsTheSessionCookie() throws Exception {
        post("register/", new JSONObject().put("name", "Ann").put("email", "ann@example.org").put("password", "secret"));
        // The session value that sign-up set, kept to show that sign-in replaces it.
        String signedUp = api.getCookie("sessionid").getValue();

        post("sign_in/", new JSONObject().put("username", "ann@example.org").put("password", "secret"));
        Cookie session = api.getCookie("sessionid");
        // Sign-in must issue a new session, not reuse the one from sign-up.
        assertNotEquals(signedUp, session.getValue());
        assertTrue(session.getExpiryDate().getTime() > System.currentTimeMillis());
        // The cookie must also be in the store that a new PersistentCookieStore reads, not only in
        // the client's memory.
        assertTrue(new PersistentCookieStore(context).getCookies().toString().contains(session.getValue()));
        // The session cookie is sent back, so the profile returned belongs to the user who signed
        // in.
        assertEquals("ann@example.org", get("my/profile").getString("email"));

        api.deleteCookie("sessionid");
        // With the cookie deleted, the same request gets an answer with uerr 4 instead of the
        // profile.
        assertEquals(4, get("my/profile").getInt("uerr"));
    }

    @Test
    public void aPostBodyReachesTheServerAsTheCodeBuildsIt() throws Exception {
        JSONObject body = new JSONObject().put("message", "Lovely app").put("vote", -1).put("platform", "Android");
        post("v2/rating/", body);

        // The last request the stub received is this POST, since post has already read its answer.
        Server.Received received = server.received().get(server.received().size() - 1);
        assertEquals("POST", received.method);
        assertEquals("v2/rating/", received.path);
        // The raw body is parsed and serialised again, so whitespace in it does not affect the
        // comparison.
        assertEquals(body.toString(), new JSONObject(received.body).toString());
    }

    private JSONObject post(String path, JSONObject body) {
        Answer answer = new Answer();
        api.postSync(path, body, answer);
        // Read at once, which relies on postSync having called the handler before it returns; an
        // empty list throws IndexOutOfBoundsException here.
        return answer.json.get(0);
    }

    private JSONObject get(String path) {
        Answer answer = new Answer();
        api.getSync(path, answer);
        return answer.json.get(0);
    }

    /** The JSON object the server answered, whatever the status. */
    private static final class Answer extends JsonHttpResponseHandler {
        final List<JSONObject> json = new ArrayList<>();

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            json.add(response);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            // An error answer with a JSON body is recorded like a success, so the tests can read
            // error fields such as uerr.
            json.add(errorResponse);
        }
    }
}
